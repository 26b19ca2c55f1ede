/*
 * Base for a platform engine: init only stores the context and ignores data at this level, which
 * the tests fill with "{}" or an app key. create turns a type name into that platform's ad.
 */
package com.dralelix.ads.base;

import android.content.Context;

/**
 * One ad platform: the app inits it once, then asks it for an ad by type.
 */
public abstract class BaseAdEnginer {

    protected Context mContext;

    public abstract String getPlatformName();

    public void init(Context context, String data) {
        mContext = context;
    }

    /**
     * The ad for a type ("banner", "interest", "reward"), or null for a type the platform lacks.
     */
    public abstract AbsBaseAdRealize create(String adType);
}
