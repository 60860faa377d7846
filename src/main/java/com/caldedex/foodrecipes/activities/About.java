/*
 * Shows the about screen and wires two taps. The rating view opens this app's store listing,
 * falling back to the web listing when no store app is present. The privacy view opens a fixed
 * policy page in whatever app handles web links.
 */
package com.caldedex.foodrecipes.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import b.b.k.l;

import com.caldedex.foodrecipes.R;

public class About extends l {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.about);
        findViewById(R.id.getRating).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // Open the store page as a separate document that is not kept in history
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                }
                // With no app to handle the market scheme, startActivity throws
                // ActivityNotFoundException, and the catch retries with the web address of the
                // same listing, which a browser can open.
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException exception) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                + getPackageName())));
                }
            }
        });

        findViewById(R.id.txtPP).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://app-policy.example/privacy-policy")));
            }
        });
    }
}
