/*
 * Serves as the static bridge through which native game code drives ads, dialogs, store pages,
 * sharing, screenshot saving and locale queries. setActivity, its one instance method, stores the
 * activity and runs MobileAds.a. It then creates the banner, interstitial and reward video
 * objects, whose own setActivity calls start the banner and reward loads, and logs an analytics
 * event. Every static method reads the activity or ad objects set there, so setActivity must run
 * first. Ad actions are posted to the UI thread, while the store, review and email helpers start
 * activities from the calling thread.
 */
package org.cocos2dx.lib.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import e.c.a.b.a.a.b_2;
import e.c.a.b.a.a.c_2;
import e.c.a.b.a.a.d_2;

import java.io.FileNotFoundException;
import java.util.Locale;

public class ADView {
    /**
     * This screenshot path is set by getSDPictures and read by savePrintScreen, so getSDPictures
     * must be called first.
     */
    static String _pic_url;

    private static Activity _activity = null;

    public static ADBannerView _banner = null;
    public static ADInterstialView _interstitial = null;
    public static ADRewardVideoView _rewardvideo = null;

    public static String getBannerHeight() {
        // Recomputes the banner size from the current screen width and returns the int from its b
        // for this activity as a decimal string.
        int height = ADBannerView.getAdSize().b(_activity);

        return String.valueOf(height);
    }

    public static void showBanner() {
        // Visibility changes touch views, so they are posted to the UI thread; _banner must
        // already exist, which setActivity ensures.
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ADView._banner.setVisible(true);
            }
        });
    }

    public static void hideBanner() {
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ADView._banner.setVisible(false);
            }
        });
    }

    public static void addAdmobInterstitial() {
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ADView._interstitial.addAdmob();
            }
        });
    }

    public static void showAdmobInterstitial() {
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ADView._interstitial.showAdmob();
            }
        });
    }

    public static void showChartBoostInterstitial() {

    }

    public static void addRewardVideo() {
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlike addAdmobInterstitial, this loads without checking for a cached ad, so a
                // successful load replaces the ad already held.
                ADView._rewardvideo.loaderAdmob();
            }
        });
    }

    public static void showRewardVideo() {
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ADView._rewardvideo.showRewardVideo();
            }
        });
    }


    public static void showNative() {}
    public static void closeNative() {}

    public static void showExit() {
        _activity.runOnUiThread(new Runnable() {
            public void run() {
                new AlertDialog.Builder(_activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                        .setTitle("")
                        .setMessage("Are you sure to exit this game?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Ends the whole process with status 0 rather than finishing the
                                // activity; No has a null listener and only closes the dialog.
                                System.exit(0);
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        });
    }

    public static void onCommon() {
        Uri uri;
        Intent intent;

        try {
            // Targets the store page for this app's own package, and setPackage limits the intent
            // to the store app; if no activity can handle it, the exception is logged and nothing
            // else happens.
            uri = Uri.parse("market://details?id=" + _activity.getPackageName());
            intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.android.vending");

            _activity.startActivity(intent);
        }catch (ActivityNotFoundException e) {
            Log.i("common", "store no found!");
        }
    }

    public static void showCommon() {
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(_activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                        .setTitle("Rate this APP")
                        .setMessage("Please rate our app if you like it !")
                        .setPositiveButton("Rate it now", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                onCommon();
                            }
                        })
                        .setNegativeButton("No now", null)
                        .show();
            }
        });
    }

    public static void onMore() {
        // This uses the same store-only intent as onCommon, but for a fixed developer page.
        Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.android.vending");

        try {
            _activity.startActivity(intent);
        }catch (ActivityNotFoundException e) {
            Log.i("common", "store no found!");
        }
    }

    public static void onOpenOther(String str) {
        Log.i("onOpenOther: ", str);
        try {
            // The caller's string is parsed as it is, but the intent still goes only to the store
            // app package; when that app cannot handle it, only a log line results.
            Uri uri = Uri.parse(str);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.android.vending");

            _activity.startActivity(intent);
        }catch (ActivityNotFoundException e) {
            Log.i("common", "store no found!");
        }
    }

    public static void showReview() {
        c_2 manager = d_2.a(_activity);

        // The completion listener branches on task.m(). When it is true, the listener passes
        // task.j() and the activity to manager.a and logs once that completes. Otherwise it only
        // logs, so callers get no result back.
        manager.b().b(task -> {
            if (task.m()) {
                Log.i("show_review", "show Review Success");
                // We can get the ReviewInfo object
                b_2 reviewInfo = task.j();

                manager.a(_activity, reviewInfo).b(flowTask -> Log.i("show_review", "show Review submit Success"));
                // The flow has finished. The API does not indicate whether the user
                // reviewed or not, or even whether the review dialog was shown. Thus, no
                // matter the result, we continue our app flow.
            } else {
                Log.i("show_review", "show Review Fail");
                // There was some problem, continue regardless of the result.
            }
        });
    }

    public static void onYinSiZhengCe() {
        _activity.runOnUiThread(new Runnable() {
            public void run(){
                // Opens a fixed web address with ACTION_VIEW from the UI thread; no package is
                // set, so the system picks the handling app.
                String url = "https://privacy.example/policy";

                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
                intent.setAction(Intent.ACTION_VIEW);
                _activity.startActivity(intent);
            }
        });
    }

    public static void sendEmailPrintScreen() {
        String packageName = _activity.getPackageName();

        String content_url = "https://play.google.com/store/apps/details?id="+packageName;

        // Shares a plain-text message ending with this app's store page, built from the package
        // name. The chooser lets the user pick any app that handles ACTION_SEND, and
        // FLAG_ACTIVITY_NEW_TASK starts it in a new task.
        Intent email_intent = new Intent(Intent.ACTION_SEND);
        email_intent.putExtra(Intent.EXTRA_SUBJECT, "E-mail");
        email_intent.putExtra(Intent.EXTRA_TEXT, "Here is the free app for you!"+ content_url);
        email_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        email_intent.setType("text/plain");
        _activity.startActivity(Intent.createChooser(email_intent, "E-mail"));
    }

    public static void sharePrintScreen() {
    }

    public static void savePrintScreen() {
        try {
            // Inserts the file at the stored path into the device image collection under a fixed
            // title and description; this runs on the calling thread, and only the dialog is
            // posted to the UI thread.
            MediaStore.Images.Media.insertImage(_activity.getContentResolver(), _pic_url,
                    "MyMermaidBoyfriend", "save");
        } catch (FileNotFoundException e) {
            Log.i("pictures_url", "picture no found!");
            return;
        }

        // The success dialog appears only when the insert did not throw.
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(_activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                        .setTitle("Success！")
                        .setMessage("The picture has been saved to your Photo Album!")
                        .setPositiveButton("Yes",null)
                        .show();
            }
        });
    }

    public static String getSDPictures() {
        // The path is the app-specific external files directory followed by a fixed PNG file name.
        _pic_url = _activity.getExternalFilesDir(null) +
                "/MyMermaidBoyfriend.png";

        Log.i("pictures_url", _pic_url);
        return _pic_url;
    }

    public static String getCountry() {
        // These return the country and language codes of the default locale, for example "US" and
        // "en" for English in the United States.
        return Locale.getDefault().getCountry();
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public void setActivity(Activity act) {
        _activity = act;

        // Runs before any ad object is created, so it comes before the banner and reward loads
        // that their setActivity calls start.
        MobileAds.a(_activity, null);

        _banner = new ADBannerView();
        _banner.setActivity(act);

        _interstitial = new ADInterstialView();
        _interstitial.setActivity(act);

        _rewardvideo = new ADRewardVideoView();
        _rewardvideo.setActivity(act);

        // After the ad objects are set up, a select_content event with content_type game_client is
        // passed to the analytics instance's a.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(_activity);

        Bundle bundle = new Bundle();
        bundle.putString("content_type", "game_client");
        mFirebaseAnalytics.a("select_content", bundle);
    }
}
