/*
 * Drives the settings page of a fully set-up MainActivity through its widgets and checks the state
 * each click or selection leaves behind. The widgets are the edition radio buttons, the setting
 * spinners, the accept button, the seek bar and the icon buttons. Storage write permission is
 * granted before each activity is built, so no permission request runs during a test. Every
 * spinner selection goes through select, which idles the main looper afterwards, so the posted
 * selection callbacks have run before a test asserts.
 */
package com.vallenor.graphic.tool.bagt.pubg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GraphicsSettingsFragmentTest {
    /**
     * These are the six edition radio buttons; the radio test expects exactly the clicked one to
     * be checked among them.
     */
    private static final int[] EDITIONS = {R.id.google_play, R.id.china, R.id.kr, R.id.vn, R.id.lite, R.id.beta};

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // The grant is made before setup so the activity starts without asking for storage, as
        // MainActivityTest's granted-permission test checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /**
     * Runs every task queued on the main looper. Spinner selections deliver their listener call
     * through that queue, so asserting without it would see the old state.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Spinner spinner(int id) {
        return activity.findViewById(id);
    }

    /**
     * setSelection alone does not run the item-selected listener, so idle follows it.
     */
    private void select(int id, int position) {
        spinner(id).setSelection(position);
        idle();
    }

    @Test
    public void editionRadioChecksItselfEnablesAndResetsSpinners() {
        // The first edition gets graphics set to position 2 and disabled, so the later checks of
        // enabled and 0 can only pass if choosing another edition resets both.
        activity.findViewById(R.id.google_play).performClick();
        select(R.id.spinnerGraphics, 2);
        spinner(R.id.spinnerGraphics).setEnabled(false);
        activity.findViewById(R.id.china).performClick();
        idle();
        for (int id : EDITIONS) {
            // Only the china button may be checked, so each radio button is expected to uncheck
            // the rest.
            assertEquals(id == R.id.china, ((RadioButton) activity.findViewById(id)).isChecked());
        }
        assertTrue(spinner(R.id.spinnerGraphics).isEnabled());
        assertEquals(0, spinner(R.id.spinnerGraphics).getSelectedItemPosition());
    }

    @Test
    public void presetMovesResolutionAndBlurAndLocksShadows() {
        // With the beta edition, preset 4 is expected to move resolution to 2 and blur to 1 and to
        // leave graphics enabled.
        activity.findViewById(R.id.beta).performClick();
        select(R.id.spinnerPresets, 4);
        assertEquals(2, spinner(R.id.spinnerRe).getSelectedItemPosition());
        assertEquals(1, spinner(R.id.spinnerBl).getSelectedItemPosition());
        assertTrue(spinner(R.id.spinnerGraphics).isEnabled());

        // Shadows is set to 1 first, so the later check of 0 proves that preset 0 reset it before
        // disabling it; resolution is expected back at 0 as well.
        select(R.id.spinnerShadows, 1);
        select(R.id.spinnerPresets, 0);
        assertEquals(0, spinner(R.id.spinnerShadows).getSelectedItemPosition());
        assertFalse(spinner(R.id.spinnerShadows).isEnabled());
        assertEquals(0, spinner(R.id.spinnerRe).getSelectedItemPosition());
    }

    @Test
    public void acceptNeedsAnEditionThenAppliesThenLaunches() {
        Button accept = activity.findViewById(R.id.accept);
        // With no edition checked, a click must show exactly one toast and leave the button's text
        // and untinted background as they were.
        accept.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.accept), accept.getText().toString());
        assertNull(accept.getBackgroundTintList());

        // Once an edition is chosen, the first click must tint the button with colorRun without
        // finishing; only the second click finishes the activity.
        activity.findViewById(R.id.kr).performClick();
        accept.performClick();
        assertEquals(activity.getColor(R.color.colorRun), accept.getBackgroundTintList().getDefaultColor());
        assertFalse(activity.isFinishing());

        accept.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void spinnerPositionsAreSavedOnPauseAndRestoredOnResume() {
        // Position 1 is what pause saves; the change to 0 made while paused must be overwritten by
        // the restore on resume.
        select(R.id.spinnerGPU, 1);
        controller.pause();
        select(R.id.spinnerGPU, 0);
        controller.resume();
        assertEquals(1, spinner(R.id.spinnerGPU).getSelectedItemPosition());
    }

    /**
     * setProgress reports only a progress change, so the registered listener's onStopTrackingTouch
     * is called by hand to act as the user letting go.
     */
    private void letGo(int progress) {
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        seekBar.setProgress(progress);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
    }

    @Test
    public void seekBarSwitchesBetweenRateAndDonate() {
        Button donate = activity.findViewById(R.id.button_donate);
        // At progress 0 the button must read button_rate and start an activity when clicked.
        letGo(0);
        assertEquals(activity.getString(R.string.button_rate), donate.getText().toString());
        donate.performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        // getNextStartedActivity removes the intent it returns, so the null checked after the next
        // click is not hidden by the rate intent from the click above.
        letGo(2);
        assertEquals(activity.getString(R.string.button_donate), donate.getText().toString());
        donate.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void iconsOpenPages() {
        activity.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.vallenor.graphic.tool.bagt.pubg", rate.getDataString());

        activity.findViewById(R.id.insta).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity().getData());
    }
}
