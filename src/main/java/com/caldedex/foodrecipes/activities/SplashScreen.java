/*
 * Launch screen with no layout: it starts the StartApp SDK and a second ad initializer with their
 * app ids, then opens MainActivity.
 */
package com.caldedex.foodrecipes.activities;

import android.content.Intent;
import android.os.Bundle;

import b.b.k.l;

import c.c.b.a.h.a.x32;

import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SplashScreen extends l {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        // Initialize the Google Mobile Ads SDK
        x32.a().a(this,
                "YOUR_ADMOB_APP_ID", null);

        startActivity(new Intent(SplashScreen.this, MainActivity.class));
        // Finishing removes the splash from the back stack, so pressing Back in MainActivity
        // leaves the app instead of returning here.
        finish();
    }
}
