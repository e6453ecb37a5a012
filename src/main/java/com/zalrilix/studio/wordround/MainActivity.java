/*
 * On each launch, has DBHelper install the bundled database before the activity does anything
 * else.
 */
package com.zalrilix.studio.wordround;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new DBHelper(this).copyDatabase();
    }
}
