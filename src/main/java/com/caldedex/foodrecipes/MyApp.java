/*
 * App-wide entry class whose attachBaseContext and onCreate each run one setup call right after
 * the superclass step.
 */
package com.caldedex.foodrecipes;

import android.content.Context;

import b.o.a_2;
import b.o.b_2;

import c.c.c.f.g;

public class MyApp extends b_2 {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        a_2.b(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        g.b().a(true);

    }

}
