/*
 * Shows the home screen with a banner ad and opens MenuActivity from start, showing an
 * interstitial ad first when one has finished loading. onCreate must run before start, since it
 * creates the interstitial that start reads.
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

public class HomeActivity extends AppCompatActivity {

    /**
     * Created in onCreate and replaced by no later call; each new load goes into this same object.
     */
    InterstitialAd mAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        MobileAds.initialize(getApplicationContext(), getString(R.string.adId));

        // Load the Ad
        AdView bannerAd = (AdView) findViewById(R.id.banner1);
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

    public void start(View view) {

        final Intent startintent = new Intent(HomeActivity.this, MenuActivity.class);

        // If no interstitial is ready, the menu opens at once rather than waiting for a load.
        if (mAd.isLoaded()) {
            mAd.show();
            mAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // The menu opens only after the ad is closed; requesting a new ad then lets a
                    // later start call show one again.
                    startActivity(startintent);
                    requestNewInterstitial();
                }
            });
        } else {
            startActivity(startintent);
        }
    }
}
