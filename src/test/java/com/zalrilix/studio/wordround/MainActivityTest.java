/*
 * Robolectric tests that launching MainActivity installs the bundled wordround.db asset byte for
 * byte, keeps an already installed database and its rows on relaunch, and leaves the copying
 * helper usable.
 */
package com.zalrilix.studio.wordround;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launchInstallsBundledDatabase() throws Exception {
        // Establishes that no database exists before launch, so the later checks prove that the
        // launch created it.
        assertFalse(new DBHelper(context).checkDatabase());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertArrayEquals(context.getAssets().open("wordround.db").readAllBytes(), Files.readAllBytes(context.getDatabasePath("wordround.db").toPath()));
        assertTrue(new DBHelper(context).checkDatabase());
    }

    @Test
    public void launchKeepsExistingDatabase() {
        Robolectric.buildActivity(MainActivity.class).setup();
        DBHelper helper = new DBHelper(context);
        // Adds one row while the bundled table is empty, so a count of one after relaunch proves
        // the file was not overwritten.
        helper.getWritableDatabase().execSQL("INSERT INTO words VALUES ('a')");
        helper.close();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, DatabaseUtils.queryNumEntries(new DBHelper(context).getReadableDatabase(), "words"));
    }

    @Test
    public void copyReopensHelper() {
        DBHelper helper = new DBHelper(context);
        helper.copyDatabase();
        // Queries through the same helper that did the copy, and zero rows matches the empty
        // bundled table.
        assertEquals(0, DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), "words"));
    }
}
