/*
 * Robolectric tests for ResultActivity, which is built from four intent extras and from the system
 * properties that the ad stubs read to decide whether an ad fills. The stubs log their calls, so
 * the tests check ad behaviour by reading ShadowLog for each tag. The property cleanup after each
 * test makes every test start with no ad filling.
 */
package com.nordalia.spellprotection;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    private ResultActivity activity;

    /**
     * setup() runs the activity through create, start and resume, so all layout work and
     * synchronous ad answers are done on return. The value of imagen names a drawable, so
     * "hechizo" must resolve to R.drawable.hechizo.
     */
    public static ActivityController<ResultActivity> start(String titulo, String material, String procedimiento, String imagen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("titulo1", titulo).putExtra("material1", material)
                .putExtra("procedimiento1", procedimiento).putExtra("imagen1", imagen);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup();
    }

    public static ActivityController<ResultActivity> start() {
        return start("Escudo", "Sal", "Esparcir la sal", "hechizo");
    }

    /**
     * Returns the messages for the tag in the order they were logged, gathered over every start in
     * the current test.
     */
    private static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(toList());
    }

    private List<String> text(int id) {
        TextView view = activity.findViewById(id);
        // Returns the text and then the typeface's family name, which for a font made from an
        // asset is that asset's path, such as "fonts/tittle.ttf".
        return List.of(view.getText().toString(), shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
    }

    private RelativeLayout.LayoutParams buttons() {
        return (RelativeLayout.LayoutParams) activity.findViewById(R.id.buttonLayoutResult).getLayoutParams();
    }

    /**
     * Boolean.getBoolean treats a cleared property as false, so clearing both leaves every ad
     * unfilled for the next test.
     */
    @After
    public void noFill() {
        System.clearProperty("amazon.ads.fill");
        System.clearProperty("startapp.ads.fill");
    }

    @Test
    public void showsTheSpellFromTheExtras() {
        activity = start().get();
        assertEquals(List.of("Escudo", "fonts/tittle.ttf"), text(R.id.tvTituloHechizo));
        assertEquals("fonts/tittle2.ttf", text(R.id.tvTitMaterial).get(1));
        assertEquals("fonts/tittle2.ttf", text(R.id.tvTitProcedimiento).get(1));
        assertEquals("Sal", text(R.id.tvMaterial).get(0));
        assertEquals("Esparcir la sal", text(R.id.tvProcedimiento).get(0));
        ImageView image = activity.findViewById(R.id.ivReceta);
        assertEquals(R.drawable.hechizo, shadowOf(image.getDrawable()).getCreatedFromResId());
        // The image must be a square half the screen wide: a 321-pixel width gives 160.5, which
        // rounds to 161 by 161.
        int half = Math.round(activity.getResources().getDisplayMetrics().widthPixels * 0.5f);
        assertEquals(List.of(half, half), List.of(image.getLayoutParams().width, image.getLayoutParams().height));
    }

    @Test
    public void storeButtonsOpenTheMarket() {
        activity = start().get();
        // Each pair is a button id and the string resource holding the URI it must open.
        // getNextStartedActivity consumes the intent, so each pass checks only its own click.
        for (int[] button : new int[][] {{R.id.btOtherApps, R.string.market_uri}, {R.id.btRate, R.string.market_rate}}) {
            activity.findViewById(button[0]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(List.of(Intent.ACTION_VIEW, activity.getString(button[1])), List.of(intent.getAction(), intent.getDataString()));
        }
    }

    @Test
    public void bannerTakesTheTopAndFallsBackToStartApp() {
        // With Amazon filling, the stub answers inside loadAd, so the button row must already sit
        // below the Amazon banner, with the bottom margin taken from resources.
        System.setProperty("amazon.ads.fill", "true");
        ActivityController<ResultActivity> controller = start();
        activity = controller.get();
        assertEquals(R.id.amazon_banner, buttons().getRule(RelativeLayout.BELOW));
        assertEquals((int) activity.getResources().getDimension(R.dimen.button_margin_bottom), buttons().bottomMargin);
        // Destroying the activity must destroy the Amazon banner, which the stub records as a
        // single log line.
        controller.destroy();
        assertEquals(List.of("destroy"), logged("AdLayout"));

        // Amazon now fails, so its error text must be logged under the amazon_error string and the
        // StartApp banner must take the top instead.
        System.setProperty("amazon.ads.fill", "false");
        System.setProperty("startapp.ads.fill", "true");
        activity = start().get();
        assertEquals(List.of("No ad server answers here"), logged(activity.getString(R.string.amazon_error)));
        assertEquals(R.id.startapp_banner, buttons().getRule(RelativeLayout.BELOW));

        System.setProperty("startapp.ads.fill", "false");
        activity = start().get();
        assertEquals(1, logged(activity.getString(R.string.startapp_error)).size());
        // 0 means no BELOW rule at all, so with both ads failing, no banner sits above the
        // buttons.
        assertEquals(0, buttons().getRule(RelativeLayout.BELOW));
    }

    @Test
    public void interstitialIsShownOnceLoadedElseStartAppsIs() {
        // An Amazon interstitial that loads must be shown, and shown only once.
        System.setProperty("amazon.ads.fill", "true");
        start();
        assertEquals(List.of("showAd"), logged("InterstitialAd"));

        // Clearing the log keeps the first start's lines out of the next check.
        ShadowLog.clear();
        System.clearProperty("amazon.ads.fill");
        // Without an Amazon fill, StartApp must run in exactly this order; pause() supplies the
        // final onPause.
        start().pause();
        assertEquals(List.of("onResume", "showAd", "loadAd", "onPause"), logged("StartAppAd"));
        assertEquals(List.of(), logged("InterstitialAd"));
    }
}
