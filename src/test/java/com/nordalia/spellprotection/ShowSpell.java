/*
 * Builds a ResultActivity from the titulo1, material1, procedimiento1 and imagen1 system
 * properties and prints the text of its title and section views to standard output. This shows how
 * a given set of extras would be displayed.
 */
package com.nordalia.spellprotection;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start command (see README). */
@RunWith(RobolectricTestRunner.class)
public class ShowSpell {
    @Test
    public void show() {
        // Routing ShadowLog to standard output prints the activity's log lines, ad stub calls
        // included, next to the spell text.
        ShadowLog.stream = System.out;
        // A property that is not set is passed on as a null extra.
        Activity activity = ResultActivityTest.start(System.getProperty("titulo1"), System.getProperty("material1"),
                System.getProperty("procedimiento1"), System.getProperty("imagen1")).get();
        for (int id : new int[] {R.id.tvTituloHechizo, R.id.tvTitMaterial, R.id.tvMaterial, R.id.tvTitProcedimiento, R.id.tvProcedimiento}) {
            System.out.println(((TextView) activity.findViewById(id)).getText());
        }
    }
}
