package com.ixraro.sp.showInter;

import com.ixraro.sp.entityy.LoginResult;

/**
 * The id and name are passed back with the search result.
 */
public interface SearchInter extends BaceShowInter {
    void onSearch(LoginResult search,long id,String name);
}
