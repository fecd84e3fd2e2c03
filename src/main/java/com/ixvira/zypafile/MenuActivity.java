/*
 * Shows the menu screen with a banner ad and an Up arrow, and opens one of six part screens. Each
 * handler builds an Intent for its part and passes it to transitionToActivity. That method shows
 * the interstitial first when it has loaded, opens the target once it is closed and requests the
 * next ad. Otherwise it opens the target at once.
 */
package com.ixvira.zypafile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MenuActivity extends AppCompatActivity {

    /**
     * Created in onCreate and reused for every transition, so handlers depend on onCreate having
     * run.
     */
    InterstitialAd mAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        MobileAds.initialize(getApplicationContext(), getString(R.string.adId));

        // Load the Ad
        AdView bannerAd = (AdView) findViewById(R.id.banner2);
        AdRequest adreq = new AdRequest.Builder().build();
        bannerAd.loadAd(adreq);

        // Load Interstitial Ad
        mAd = new InterstitialAd(this);
        mAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();

    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAd.loadAd(adRequest);
    }

    /**
     * i is final because the anonymous listener keeps it and starts it later, in onAdClosed.
     */
    private void transitionToActivity(final Intent i) {
        if (mAd.isLoaded()) {
            mAd.show();
            // The listener is set on each shown ad, so it always opens the Intent from the latest
            // call.
            mAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    startActivity(i);
                    // A new load is requested after each close so the next transition can show an
                    // ad too.
                    requestNewInterstitial();
                }
            });
        } else {
            startActivity(i);
        }

    }

    public void partOne(View v) {
        Intent i = new Intent(this, PartOne.class);
        transitionToActivity(i);
    }

    public void partTwo(View v) {
        Intent i = new Intent(this, PartTwo.class);
        transitionToActivity(i);
    }

    public void partThree(View v) {
        Intent i = new Intent(this, PartThree.class);
        transitionToActivity(i);
    }

    public void partFour(View v) {
        Intent i = new Intent(this, PartFour.class);
        transitionToActivity(i);
    }

    public void partFive(View v) {
        Intent i = new Intent(this, PartFive.class);
        transitionToActivity(i);
    }

    public void partSix(View v) {
        Intent i = new Intent(this, PartSix.class);
        transitionToActivity(i);
    }


}
