/*
 * Loads ad settings before the main screen opens. It creates a Firebase database reference from
 * the key "ads" and attaches a ValueEventListener to it. Each snapshot that onDataChange walks
 * through overwrites the public static fields below. AdManager later reads those fields, and
 * network decides which ad path it takes. After the loop, MainActivity starts with a 2.5 second
 * delay.
 */
package com.obdaza.shiningwallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.d.d.h0;

import com.obdaza.shiningwallpaper.activity.MainActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Objects;

public class SplashActivity extends AppCompatActivity {

    /**
     * Static, so the reference outlives this activity after finish.
     */
    static DatabaseReference adsReference;

    /**
     * These defaults stay in effect until onDataChange overwrites them. AdManager reads the values
     * at each call, so ads requested before the fetch use the defaults.
     */
    public static String bannerAdmobId = "ID", interstitialAdmobId = "ID", network = "ironsource", ironSourceKey = "key", interstitialMopubId = "ID", bannerMopubId = "ID";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        adsReference = FirebaseDatabase.b().e("ads");
        adsReference.b(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                // The delayed start of MainActivity is scheduled only in onDataChange, so after
                // cancellation the splash screen stays up.
                Toast.makeText(SplashActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
               // Every child overwrites the same static fields, so when there are several children
               // the last one wins.
               for (DataSnapshot data: dataSnapshot.b()){
                    HashMap<String, Object> getData = (HashMap<String, Object>) data.e();

                    // This return leaves onDataChange entirely, so the MainActivity launch below
                    // is skipped as well.
                    if (getData == null)
                        return;

                    // Each of these keys must be present. A missing key makes get return null, and
                    // toString throws NullPointerException. For network, requireNonNull throws the
                    // same exception.
                    ironSourceKey = getData.get("ironSourceKey").toString();
                    bannerAdmobId = getData.get("bannerAdmob").toString();
                    bannerMopubId = getData.get("bannerMopub").toString();
                    interstitialAdmobId = getData.get("intersAdmob").toString();
                    interstitialMopubId = getData.get("intersMopub").toString();
                    network = Objects.requireNonNull(getData.get("network")).toString();

                    // The comparison ignores case, so "IronSource" also takes this branch.
                    if (network.equalsIgnoreCase("ironsource")){
                        h0.g(true);
                        h0.c(SplashActivity.this, ironSourceKey);
                    }
                }

                // The Handler is built without a looper argument, so it posts to the main thread
                // on which onDataChange runs here. The 2500 ms delay starts only after every child
                // has been read. finish keeps the splash screen out of the back stack.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();
                    }
                },2500);


            }
        });
    }

}
