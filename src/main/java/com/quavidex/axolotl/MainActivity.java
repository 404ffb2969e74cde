/*
 * Each time the activity resumes, it shows a long toast saying the library is installed and then
 * finishes itself at once.
 */
package com.quavidex.axolotl;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();

        Toast.makeText(this, "service-lib installed", Toast.LENGTH_LONG).show();
        // close this activity
        finish();
    }
}
