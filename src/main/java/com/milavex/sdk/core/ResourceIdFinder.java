/*
 * Looks up resource ids by name in the context's own package, with one helper per resource type:
 * attr, drawable, id and layout. getIdentifier returns 0 when no resource of that name and type
 * exists, so callers must check for 0.
 */
package com.milavex.sdk.core;

import android.content.Context;

public abstract class ResourceIdFinder {
    public static int getAttrId(Context ctx, String name) {
        return ctx.getResources().getIdentifier(name, "attr", ctx.getPackageName());
    }

    public static int getDrawableId(Context ctx, String name) {
        return ctx.getResources().getIdentifier(name, "drawable", ctx.getPackageName());
    }

    public static int getViewId(Context ctx, String name) {
        return ctx.getResources().getIdentifier(name, "id", ctx.getPackageName());
    }

    public static int getLayoutId(Context ctx, String name) {
        return ctx.getResources().getIdentifier(name, "layout", ctx.getPackageName());
    }
}
