/*
 * Shows a splash screen with a banner ad, keeps one interstitial ad loaded, and makes four images
 * open store listings of other apps. Click handlers named in the layout open Main2Activity, and
 * some of them also show the interstitial if one is ready. The interstitial is requested once in
 * onCreate and again each time it is closed, so a later click has a new ad to show. onCreate must
 * run before any handler, since the handlers use mInterstitialAd.
 */
package hack.fr.wififreehack;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mobilemerit.wifi.Main2Activity;

public class Splash extends Activity {

    /* class Splash

     * This activity is used to personallize our  Splash screen */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);


        //ad code
        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The field stays null until this line runs; every handler that checks isLoaded depends on
        // it being set here.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));
        // A shown interstitial is not shown again, so closing one starts a new request for the
        // next click.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();


        ImageView app_1 = findViewById(R.id.app_1);
        ImageView app_2 = findViewById(R.id.app_2);
        ImageView app_3 = findViewById(R.id.app_3);
        ImageView app_4 = findViewById(R.id.app_4);


        // Each image passes a fixed package name to openAppToPlayStore, so changing a target means
        // editing only that string.
        app_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openAppToPlayStore("com.apps2017.speed.booster");
            }
        });

        app_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openAppToPlayStore("com.apps2017.flashalert");
            }
        });
        app_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openAppToPlayStore("com.appsforyou.flashlight");
            }
        });

        app_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openAppToPlayStore("com.apps2017.batterysaver");
            }
        });
    }

    private void openAppToPlayStore(String appPackageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * The next activity starts before the ad is shown, so the ad appears over it. If no ad has
     * loaded yet, isLoaded is false and the user just moves on.
     */
    public void tov1(View view) {
        Intent myIntent = new Intent(Splash.this, Main2Activity.class);
        Splash.this.startActivity(myIntent);
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Same navigation as tov1, but this handler never shows the interstitial.
     */
    public void tov2(View view) {
        Intent myIntent = new Intent(Splash.this, Main2Activity.class);
        Splash.this.startActivity(myIntent);
    }

    public void tov3(View view) {
        Intent myIntent = new Intent(Splash.this, Main2Activity.class);
        Splash.this.startActivity(myIntent);
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    public void tov4(View view) {
        Intent myIntent = new Intent(Splash.this, Main2Activity.class);
        Splash.this.startActivity(myIntent);
    }


    public void toreview(View view) {
        Intent myIntent = new Intent(Splash.this, Main2Activity.class);
        Splash.this.startActivity(myIntent);
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Opens the policy address in whatever app handles ACTION_VIEW. Unlike openAppToPlayStore,
     * there is no fallback if no app does.
     */
    public void policy(View v) {
        Uri uri = Uri.parse("http://privacy-policy.example/");
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }
}
