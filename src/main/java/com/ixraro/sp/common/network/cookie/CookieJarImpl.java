/*
 * Keeps cookies in one in-memory list shared by responses and manual adds. addCookies replaces any
 * entry with the same name, domain and path. loadForRequest returns the unexpired cookies that
 * match the URL. Both methods lock the jar, so OkHttp threads and other callers can use it at the
 * same time; nothing is kept beyond the process.
 */
package com.ixraro.sp.common.network.cookie;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 内存中的 Cookie 存储：保存服务器下发的和请求手动添加的 Cookie，请求时带上匹配的 Cookie
 */
public class CookieJarImpl implements CookieJar {
    private final List<Cookie> mCookies = new ArrayList<>();

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Goes through addCookies, so cookies from responses follow the same replacement rule and
        // the same lock as manual adds.
        addCookies(url, cookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        Iterator<Cookie> iterator = mCookies.iterator();
        while (iterator.hasNext()) {
            Cookie cookie = iterator.next();
            // Expired cookies are removed lazily during this scan, not at the moment they expire.
            if (cookie.expiresAt() < now) {
                iterator.remove();
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    /**
     * 同名、同域、同路径的 Cookie 被替换
     */
    public synchronized void addCookies(HttpUrl url, List<Cookie> cookies) {
        if (cookies == null) {
            return;
        }
        for (Cookie cookie : cookies) {
            Iterator<Cookie> iterator = mCookies.iterator();
            while (iterator.hasNext()) {
                Cookie old = iterator.next();
                // The url argument plays no part in this match; only the cookie's own domain is
                // compared.
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    iterator.remove();
                }
            }
            // Appended after the old entry is removed, so the newest value wins; for example,
            // saving sid=1 then sid=2 for one domain and path leaves only sid=2.
            mCookies.add(cookie);
        }
    }
}
