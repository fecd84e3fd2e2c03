/*
 * Shows the activity_part_six screen with an Up arrow. It initializes the mobile ads SDK with the
 * app id from resources and loads a banner into the bannerpart6 view.
 */
package com.ixvira.zypafile;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class PartSix extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_six);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        MobileAds.initialize(getApplicationContext(), getString(R.string.adId));

        // Load the Ad
        AdView bannerAd = (AdView) findViewById(R.id.bannerpart6);
        // A default request with no extra options, sent once each time onCreate runs.
        AdRequest adreq = new AdRequest.Builder().build();
        bannerAd.loadAd(adreq);
    }
}
