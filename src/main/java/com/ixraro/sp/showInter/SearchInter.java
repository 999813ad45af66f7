package com.ixraro.sp.showInter;

import com.ixraro.sp.entityy.LoginResult;

/**
 * The guide's id and guide card number are passed back with the search result.
 */
public interface SearchInter extends BaceShowInter {
    void onSearch(LoginResult result,long guideId,String guideCard);
}
