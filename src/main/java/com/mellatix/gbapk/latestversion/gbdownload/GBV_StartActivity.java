/*
 * Serves as the home menu: on creation it shows the main layout, requests a native ad into its
 * container, runs FileLoader once and registers itself as click listener for ten tiles. Each
 * resume requests app-open, interstitial and rewarded ads and ignores the outcome. A tile click
 * picks one of two interstitial calls by alternating on the static StartActivity.clickCount. The
 * target screen is started only from that ad's completion callback. Back press likewise finishes
 * the activity only when the exit ad reports completion.
 */
package com.mellatix.gbapk.latestversion.gbdownload;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mellatix.gbapk.latestversion.gbdownload.Actcomm.StartActivity;
import com.mellatix.gbapk.latestversion.gbdownload.WhatsAppStory.W_activity.GBV_W_MainActivity;
import com.mellatix.gbapk.latestversion.gbdownload.util.FileLoader;
import com.mellatix.gbapk.latestversion.gbdownload.ui.GBV_BlankMessActivity;
import com.mellatix.gbapk.latestversion.gbdownload.ui.GBV_CaptionStatusActivity;
import com.mellatix.gbapk.latestversion.gbdownload.ui.GBV_DirectChatActivity;
import com.mellatix.gbapk.latestversion.gbdownload.ui.GBV_MessActivity;
import com.mellatix.gbapk.latestversion.gbdownload.ui.GBV_QuickReplyActivity;
import com.mellatix.gbapk.latestversion.gbdownload.ui.GBV_SearchProfileActivity;
import com.mellatix.gbapk.latestversion.gbdownload.ui.GBV_TextReapeaterActivity;
import com.mellatix.gbapk.latestversion.gbdownload.ui.GBV_TextToEmojiActivity;
import com.mellatix.gbapk.latestversion.gbdownload.ui.GBV_WhatsAppUpdaterActivity;
import com.pesonal.adsdk.AdManager;

import java.io.IOException;

/**
 * Acts as its own View.OnClickListener, so one onClick method routes every tile by view id instead
 * of each tile having its own listener object.
 */
public class GBV_StartActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first launch, so coming back from any tool screen
        // sends fresh load requests. Both callbacks are empty, so a load that succeeds or fails
        // changes nothing on this screen.
        AdManager.getInstance(GBV_StartActivity.this).loadAppOpenAd(this, new AdManager.ResumeAdCallback() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed() {
            }
        }, AdManager.RESUME_AD_KEY);

        // Same pattern for the interstitial slot, selected by SECOND_AD_KEY.
        AdManager.getInstance(GBV_StartActivity.this).loadInterstitialAd(this, new AdManager.ResumeAdCallback() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed() {
            }
        }, AdManager.SECOND_AD_KEY);

        // Same pattern for the rewarded slot, selected by THIRD_AD_KEY. Its result is also ignored
        // here.
        AdManager.getInstance(GBV_StartActivity.this).loadRewardedAd(this, new AdManager.ResumeAdCallback() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed() {
            }
        }, AdManager.THIRD_AD_KEY);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below. Without it those lookups find
        // no views, and the listener registrations would fail.
        setContentView(R.layout.gbv_home_activity_main);

        // Puts the native ad into the container view from the layout just inflated. The callbacks
        // are empty, so the container is left as the ad manager sets it.
        AdManager.getInstance(GBV_StartActivity.this).loadNativeAd(this, findViewById(R.id.native_ad_container), new AdManager.NativeAdCallback() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {

            }
        }, AdManager.NATIVE_AD_KEY);

        // Runs once per creation of this activity. An IOException is only printed, so a failed
        // load still leaves the menu usable.
        try {
            new FileLoader(GBV_StartActivity.this).load();

        } catch (IOException e) {
            e.printStackTrace();
        }


        // Registers ten tiles on this activity. A tile not listed here does nothing when tapped,
        // and onClick has no case for it.
        findViewById(R.id.cd1).setOnClickListener(this);
        findViewById(R.id.cd2).setOnClickListener(this);
        findViewById(R.id.cd3).setOnClickListener(this);
        findViewById(R.id.cd5).setOnClickListener(this);
        findViewById(R.id.cd6).setOnClickListener(this);
        findViewById(R.id.cd7).setOnClickListener(this);
        findViewById(R.id.cd8).setOnClickListener(this);
        findViewById(R.id.cd9).setOnClickListener(this);
        findViewById(R.id.cd11).setOnClickListener(this);
        findViewById(R.id.cd12).setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the activity closes only if the exit ad invokes
        // onAdComplete. If that callback never fires, back press does nothing.
        AdManager.getInstance(this).showExitAd(this, new AdManager.AdCallback() {
            @Override
            public void onAdComplete() {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Holds the counter's parity before the increment: 0 selects showAdOne, 1 selects
        // showAdTwo.
        int position;
        switch (view.getId()) {
            case R.id.cd1:
                // Example: with clickCount at 0, position is 0, so showAdOne runs and the counter
                // becomes 1. The next click on any tile gives position 1 and showAdTwo, and the
                // counter becomes 2. The pattern then repeats.
                position = StartActivity.clickCount % 2;
                StartActivity.clickCount++;

                // Both branches open the same screen. Only the ad call differs, and the Intent is
                // built inside onAdComplete, so no screen opens until the ad manager reports
                // completion.
                if (position == 0) {
                    AdManager.getInstance(this).showAdOne(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdComplete() {
                            startActivity(new Intent(GBV_StartActivity.this, GBV_DirectChatActivity.class));
                        }
                    });
                } else {
                    AdManager.getInstance(this).showAdTwo(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdComplete() {
                            startActivity(new Intent(GBV_StartActivity.this, GBV_DirectChatActivity.class));
                        }
                    });
                }
                break;

            case R.id.cd2:

                // The counter is shared by every tile, so which ad this tile shows depends on all
                // earlier clicks on any tile, not on clicks of this tile alone.
                position = StartActivity.clickCount % 2;
                StartActivity.clickCount++;
                if (position == 0) {
                    // The log line runs after the increment, so it shows the new count. The first
                    // click logs the tag with count 1, even though it used position 0.
                    Log.e("aks", "admob1" + StartActivity.clickCount);
                    AdManager.getInstance(this).showAdOne(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdComplete() {
                            startActivity(new Intent(GBV_StartActivity.this, GBV_BlankMessActivity.class));
                        }
                    });
                } else {
                    // The second-ad branch logs under the same tag, so the log alternates between
                    // the two prefixes as clicks go on.
                    Log.e("aks", "admob2" + StartActivity.clickCount);
                    AdManager.getInstance(this).showAdTwo(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdComplete() {
                            startActivity(new Intent(GBV_StartActivity.this, GBV_BlankMessActivity.class));
                        }
                    });
                }

                break;

            case R.id.cd3:

                // Follows the same read, increment and branch order as the other tiles. Moving the
                // increment before the modulo would swap which ad each click shows.
                position = StartActivity.clickCount % 2;
                StartActivity.clickCount++;
                if (position == 0) {
                    Log.e("aks", "admob1" + StartActivity.clickCount);
                    AdManager.getInstance(this).showAdOne(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdComplete() {
                            // GBV_W_MainActivity is the only target here from a different package.
                            // Its case, like cd1, skips the log calls that the other cases make.
                            startActivity(new Intent(GBV_StartActivity.this, GBV_MessActivity.class));
                        }
                    });
                } else {
                    Log.e("aks", "admob2" + StartActivity.clickCount);
                    AdManager.getInstance(this).showAdTwo(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdComplete() {
                            startActivity(new Intent(GBV_StartActivity.this, GBV_MessActivity.class));
                        }
                    });
                }


                break;

            case R.id.cd5:


                // The counter lives as a static field on StartActivity rather than on this
                // activity. Its value therefore survives when this screen is recreated, and any
                // other code that uses it shares it too.
                position = StartActivity.clickCount % 2;
                StartActivity.clickCount++;

                if (position == 0) {
                    AdManager.getInstance(this).showAdOne(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdComplete() {
                            startActivity(new Intent(GBV_StartActivity.this, GBV_W_MainActivity.class));
                        }
                    });
                } else {
                    AdManager.getInstance(this).showAdTwo(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdComplete() {
                            startActivity(new Intent(GBV_StartActivity.this, GBV_W_MainActivity.class));
                        }
                    });
                }
                break;

            case R.id.cd6:

                // Same alternation; a quick second tap before the first ad completes still
                // advances the counter and asks for the other ad.
                position = StartActivity.clickCount % 2;
                StartActivity.clickCount++;
                if (position == 0) {
                    Log.e("aks", "admob1" + StartActivity.clickCount);
                    AdManager.getInstance(this).showAdOne(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdComplete() {
                            // Runs inside the ad callback, so GBV_StartActivity.this is needed for
                            // the Intent context; a bare this would refer to the anonymous
                            // callback.
                            startActivity(new Intent(GBV_StartActivity.this, GBV_QuickReplyActivity.class));
                        }
                    });
                } else {
                    Log.e("aks", "admob2" + StartActivity.clickCount);
                    AdManager.getInstance(this).showAdTwo(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdComplete() {
                            startActivity(new Intent(GBV_StartActivity.this, GBV_QuickReplyActivity.class));
                        }
                    });
                }

                break;

            case R.id.cd7:

                // Same two-way choice; the position variable is reassigned in each case because it
                // is declared once above the switch.
                position = StartActivity.clickCount % 2;
                StartActivity.clickCount++;
                if (position == 0) {
                    Log.e("aks", "admob1" + StartActivity.clickCount);
                    AdManager.getInstance(this).showAdOne(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdComplete() {
                            startActivity(new Intent(GBV_StartActivity.this, GBV_TextToEmojiActivity.class));
                        }
                    });
                } else {
                    Log.e("aks", "admob2" + StartActivity.clickCount);
                    AdManager.getInstance(this).showAdTwo(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdComplete() {
                            startActivity(new Intent(GBV_StartActivity.this, GBV_TextToEmojiActivity.class));
                        }
                    });
                }

                break;

            case R.id.cd8:

                // Same pattern; each case ends with break so control does not fall through into
                // the next tile's ad call.
                position = StartActivity.clickCount % 2;
                StartActivity.clickCount++;
                if (position == 0) {
                    Log.e("aks", "admob1" + StartActivity.clickCount);
                    AdManager.getInstance(this).showAdOne(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdComplete() {
                            startActivity(new Intent(GBV_StartActivity.this, GBV_TextReapeaterActivity.class));
                        }
                    });
                } else {
                    Log.e("aks", "admob2" + StartActivity.clickCount);
                    AdManager.getInstance(this).showAdTwo(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdComplete() {
                            startActivity(new Intent(GBV_StartActivity.this, GBV_TextReapeaterActivity.class));
                        }
                    });
                }

                break;
            case R.id.cd9:

                // Same pattern for the caption screen.
                position = StartActivity.clickCount % 2;
                StartActivity.clickCount++;
                if (position == 0) {
                    Log.e("aks", "admob1" + StartActivity.clickCount);
                    AdManager.getInstance(this).showAdOne(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdComplete() {
                            startActivity(new Intent(GBV_StartActivity.this, GBV_CaptionStatusActivity.class));
                        }
                    });
                } else {
                    Log.e("aks", "admob2" + StartActivity.clickCount);
                    AdManager.getInstance(this).showAdTwo(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdComplete() {
                            startActivity(new Intent(GBV_StartActivity.this, GBV_CaptionStatusActivity.class));
                        }
                    });
                }

                break;

            case R.id.cd11:

                // Same pattern for the updater screen.
                position = StartActivity.clickCount % 2;
                StartActivity.clickCount++;
                if (position == 0) {
                    Log.e("aks", "admob1" + StartActivity.clickCount);
                    AdManager.getInstance(this).showAdOne(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdComplete() {
                            startActivity(new Intent(GBV_StartActivity.this, GBV_WhatsAppUpdaterActivity.class));
                        }
                    });
                } else {
                    Log.e("aks", "admob2" + StartActivity.clickCount);
                    AdManager.getInstance(this).showAdTwo(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdComplete() {
                            startActivity(new Intent(GBV_StartActivity.this, GBV_WhatsAppUpdaterActivity.class));
                        }
                    });
                }

                break;
            case R.id.cd12:

                // Last registered tile; an id that matches no case leaves the counter unchanged
                // and shows no ad.
                position = StartActivity.clickCount % 2;
                StartActivity.clickCount++;
                if (position == 0) {
                    Log.e("aks", "admob1" + StartActivity.clickCount);
                    AdManager.getInstance(this).showAdOne(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdComplete() {
                            startActivity(new Intent(GBV_StartActivity.this, GBV_SearchProfileActivity.class));
                        }
                    });
                } else {
                    Log.e("aks", "admob2" + StartActivity.clickCount);
                    AdManager.getInstance(this).showAdTwo(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdComplete() {
                            startActivity(new Intent(GBV_StartActivity.this, GBV_SearchProfileActivity.class));
                        }
                    });
                }

                // Without this break the switch would simply end, but keeping it matches the other
                // cases if more cases are added below.
                break;
        }
    }
}
