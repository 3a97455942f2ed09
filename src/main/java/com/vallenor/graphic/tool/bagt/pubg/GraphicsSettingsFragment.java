/*
 * Lets the user pick one of six game editions with radio buttons, choose options in ten spinners,
 * and write those choices into that edition's config files under external storage. A region radio
 * sets regionIndex and three path suffixes, enables most spinners and resets them all to position
 * 0. The first accept tap then runs the apply methods, which rewrite the file at the primary path
 * through saveSetting, appendSetting and updateSettingValue, copy assets to the secondary and
 * tertiary paths, and set settingsApplied; any later accept tap launches the chosen edition's
 * package instead. A seek bar and button choose between a donation product and an external link.
 * Spinner positions are stored to SharedPreferences in u and read back in t.
 */
package com.vallenor.graphic.tool.bagt.pubg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.g;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.strings.StringDecoder;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Implements com.b.a.a.a.c.b so that this fragment can be passed as the callback when
 * billingHelper is built in a(View, Bundle). The callback methods a(int, Throwable), a(String, h),
 * j_ and k_ all have empty bodies here.
 */
public class GraphicsSettingsFragment extends g implements com.b.a.a.a.c.b {

    /**
     * Positions 0 to 5 each select one of six values written by applyGraphicsSetting; any other
     * position writes nothing.
     */
    private Spinner graphicsSpinner;
    /**
     * Selects one of seven preset lines for applyPresetSetting, and its listener also adjusts the
     * shadows, resolution and blur spinners.
     */
    private Spinner presetsSpinner;
    /**
     * Reset, enabled, saved and restored together with the other spinners.
     */
    private Spinner gpuSpinner;
    /**
     * Position 0 leaves the FPS keys alone; positions 1 to 3 pick a value set that depends on
     * regionIndex.
     */
    private Spinner fpsSpinner;
    /**
     * Only position 1 makes applyShadowsSetting write anything; presets 0 and 1 force this spinner
     * back to 0.
     */
    private Spinner shadowsSpinner;
    private Spinner stylesSpinner;
    /**
     * Positions 0 to 2 each write their own four values to the same four keys.
     */
    private Spinner msaaSpinner;
    /**
     * Three positions, often set by the presets listener rather than by the user.
     */
    private Spinner resolutionSpinner;
    /**
     * Four positions, set to 0 or 1 by the presets listener.
     */
    private Spinner blurSpinner;
    /**
     * Position 0 clears invertControls and position 1 sets it; this is read before the FPS step.
     */
    private Spinner controlsSpinner;
    /**
     * The six edition radios. Their handlers set regionIndex as follows: googlePlayRadio 1,
     * chinaRadio 2, krRadio 3, vnRadio 4, liteRadio 5, betaRadio 6.
     */
    private RadioButton krRadio;
    private RadioButton chinaRadio;
    private RadioButton googlePlayRadio;
    private RadioButton liteRadio;
    private RadioButton vnRadio;
    private RadioButton betaRadio;
    private LinearLayout gameSelector;
    private ImageView rateIcon;
    private ImageView instaIcon;
    private AppCompatButton acceptButton;
    /**
     * A boxed Boolean. It is set to false in a(View, Bundle) before any listener is attached, so
     * the unboxing in applyFpsSetting does not meet null.
     */
    private Boolean invertControls;
    /**
     * Stays false until a region radio is tapped; while it is false the accept button only shows a
     * toast.
     */
    private Boolean regionChosen;
    /**
     * Suffix appended to the external storage root to form the path of the config file that
     * saveSetting, appendSetting and updateSettingValue read and rewrite. It stays null until a
     * region radio is tapped.
     */
    private String pathPrimary;
    /**
     * Suffix for the target of copyAltAsset, set by the region radios.
     */
    private String pathSecondary;
    /**
     * Suffix for the target of copyAssetToStorage, set by the region radios.
     */
    private String pathTertiary;
    /**
     * Starts at 1 and is changed only by the region radios. In the apply methods, 1, 3 and 4
     * always behave alike, while 2, 5 and 6 get their own branches in some places.
     */
    private int regionIndex = 1;    // Can go to 6
    /**
     * Stays 0 until the accept button has applied settings once, then becomes 1, and the next
     * accept tap launches the package instead of applying again. Choosing another region does not
     * reset it, so that tap launches the newly chosen edition's package.
     */
    private int settingsApplied = 0;

    private TextView donateText;
    private Button donateButton;
    /**
     * True while the seek bar sits above 0. When false, the donate button opens the link built
     * from decode(264) and decode(265) instead.
     */
    private Boolean donateEnabled = true;
    /**
     * The last non-zero seek bar position, 1 to 3. It starts at 1 to match the seek bar's initial
     * progress.
     */
    private int donateTier = 1;

    /**
     * Private preferences holding spinner positions. They are opened in a(View, Bundle) and used
     * without a null check in t and u.
     */
    private SharedPreferences prefs;

    /**
     * Created in a(View, Bundle) with this fragment as its callback. It receives the request,
     * result and intent passed to a(int, int, Intent) before the superclass does, and c is called
     * on it in v.
     */
    private com.b.a.a.a.c billingHelper;

    /**
     * Decoded once, when the class is initialised.
     */
    public static final String decodedString234 = StringDecoder.decode(234),
            decodedString235 = StringDecoder.decode(235),
            decodedString236 = StringDecoder.decode(236),
            decodedString237 = StringDecoder.decode(237),
            decodedString238 = StringDecoder.decode(238),
            decodedString239 = StringDecoder.decode(239),
            decodedString240 = StringDecoder.decode(240),
            decodedString241 = StringDecoder.decode(241),
            decodedString242 = StringDecoder.decode(242),
            decodedString243 = StringDecoder.decode(243),
            decodedString244 = StringDecoder.decode(244);
    private static final String decodedString245 = StringDecoder.decode(245),
            decodedString246 = StringDecoder.decode(246),
            decodedString247 = StringDecoder.decode(247),
            decodedString248 = StringDecoder.decode(248),
            decodedString249 = StringDecoder.decode(249),
            decodedString250 = StringDecoder.decode(250),
            decodedString251 = StringDecoder.decode(251),
            decodedString252 = StringDecoder.decode(252),
            decodedString253 = StringDecoder.decode(253),
            decodedString254 = StringDecoder.decode(254),
            decodedString255 = StringDecoder.decode(255),
            decodedString256 = StringDecoder.decode(256),
            decodedString257 = StringDecoder.decode(257),
            decodedString258 = StringDecoder.decode(258);

    /**
     * Maps controlsSpinner position 0 to false and position 1 to true; any other position keeps
     * the previous value. It must run before applyFpsSetting, which reads invertControls to decide
     * whether to copy an alternate asset.
     */
    private void applyControlsSetting() {

        switch (controlsSpinner.getSelectedItemPosition()) {
            case 0:
                invertControls = false;
                break;
            case 1:
                invertControls = true;
                break;
        }

    }

    /**
     * Writes one whole preset line through saveSetting, chosen by preset position and region.
     * Regions 1, 3, 4 and 5 share one line, region 6 has its own, and region 2 falls to the
     * default branch. Example: preset 3 with regionIndex 6 saves decode(30), and preset 3 with
     * regionIndex 2 saves decode(31). Positions outside 0 to 6 save nothing.
     */
    private void applyPresetSetting() {

        switch (presetsSpinner.getSelectedItemPosition()) {
            case 0:
                // Preset positions 0 and 1 force shadows back to position 0. Because
                // applyShadowsSetting runs after this method, it then writes nothing.
                shadowsSpinner.setSelection(0);

                switch (regionIndex) {
                    case 1:
                    case 3:
                    case 4:
                    case 5:
                        saveSetting(StringDecoder.decode(20));
                        break;
                    case 6:
                        saveSetting(StringDecoder.decode(21));
                        break;
                    default:
                        // Only regionIndex 2 reaches this default, since the radios set only the
                        // values 1 to 6.
                        saveSetting(StringDecoder.decode(22));
                        break;
                }

                break;
            case 1:
                shadowsSpinner.setSelection(0);

                switch (regionIndex) {
                    case 1:
                    case 3:
                    case 4:
                    case 5:
                        saveSetting(StringDecoder.decode(23));
                        break;
                    case 6:
                        saveSetting(StringDecoder.decode(24));
                        break;
                    default:
                        saveSetting(StringDecoder.decode(25));
                        break;
                }

                break;
            // From preset 2 onward, the shadows selection is left as the user set it.
            case 2:
                switch (regionIndex) {
                    case 1:
                    case 3:
                    case 4:
                    case 5:
                        saveSetting(StringDecoder.decode(26));
                        break;
                    case 6:
                        saveSetting(StringDecoder.decode(27));
                        break;
                    default:
                        saveSetting(StringDecoder.decode(28));
                        break;
                }
                break;
            case 3:
                switch (regionIndex) {
                    case 1:
                    case 3:
                    case 4:
                    case 5:
                        saveSetting(StringDecoder.decode(29));
                        break;
                    case 6:
                        saveSetting(StringDecoder.decode(30));
                        break;
                    default:
                        saveSetting(StringDecoder.decode(31));
                        break;
                }
                break;
            case 4:
                switch (regionIndex) {
                    case 1:
                    case 3:
                    case 4:
                    case 5:
                        saveSetting(StringDecoder.decode(32));
                        break;
                    case 6:
                        saveSetting(StringDecoder.decode(33));
                        break;
                    default:
                        saveSetting(StringDecoder.decode(34));
                        break;
                }
                break;
            case 5:
                switch (regionIndex) {
                    case 1:
                    case 3:
                    case 4:
                    case 5:
                        saveSetting(StringDecoder.decode(35));
                        break;
                    case 6:
                        saveSetting(StringDecoder.decode(36));
                        break;
                    default:
                        saveSetting(StringDecoder.decode(37));
                        break;
                }
                break;
            case 6:
                switch (regionIndex) {
                    case 1:
                    case 3:
                    case 4:
                    case 5:
                        saveSetting(StringDecoder.decode(38));
                        break;
                    case 6:
                        saveSetting(StringDecoder.decode(39));
                        break;
                    default:
                        saveSetting(StringDecoder.decode(40));
                        break;
                }
                break;
        }
    }

    private void applyShadowsSetting() {
        StringDecoder.decode(41);
        StringDecoder.decode(42);
        StringDecoder.decode(43);
        StringDecoder.decode(44);
        StringDecoder.decode(45);

        String key1 = StringDecoder.decode(46);
        String key2 = StringDecoder.decode(47);

        // Only position 1 edits the two keys; every other position leaves the file as it is.
        switch (shadowsSpinner.getSelectedItemPosition()) {
            case 1:
                updateSettingValue(key1, StringDecoder.decode(48));
                updateSettingValue(key2, StringDecoder.decode(49));

                // For regionIndex 2 the same two keys are written a second time with different
                // values. Each updateSettingValue call rewrites the span after the key, so the
                // second pair replaces the first.
                if (regionIndex == 2) {
                    updateSettingValue(key1, StringDecoder.decode(50));
                    updateSettingValue(key2, StringDecoder.decode(51));
                }
                break;
        }
    }

    /**
     * Each case writes valueArray at the same index as the spinner position. For example, position
     * 3 writes decode(62) under key decode(58). A position of -1, or any position above 5, writes
     * nothing.
     */
    private void applyGraphicsSetting() {
        String key = StringDecoder.decode(58);

        String valueArray[] = new String[]{
                StringDecoder.decode(59),
                StringDecoder.decode(60),
                StringDecoder.decode(61),
                StringDecoder.decode(62),
                StringDecoder.decode(63),
                StringDecoder.decode(64)
        };

        switch (graphicsSpinner.getSelectedItemPosition()) {
            case 0:
                updateSettingValue(key, valueArray[0]);
                break;
            case 1:
                updateSettingValue(key, valueArray[1]);
                break;
            case 2:
                updateSettingValue(key, valueArray[2]);
                break;
            case 3:
                updateSettingValue(key, valueArray[3]);
                break;
            case 4:
                updateSettingValue(key, valueArray[4]);
                break;
            case 5:
                updateSettingValue(key, valueArray[5]);
                break;
        }
    }

    /**
     * Same pattern with five values: position 2 writes decode(68) under decode(65), and positions
     * outside 0 to 4 write nothing.
     */
    private void applyStylesSetting() {
        String key = StringDecoder.decode(65);
        String valueArray[] = new String[]{
                StringDecoder.decode(66),
                StringDecoder.decode(67),
                StringDecoder.decode(68),
                StringDecoder.decode(69),
                StringDecoder.decode(70)
        };

        switch (stylesSpinner.getSelectedItemPosition()) {
            case 0:
                updateSettingValue(key, valueArray[0]);
                break;
            case 1:
                updateSettingValue(key, valueArray[1]);
                break;
            case 2:
                updateSettingValue(key, valueArray[2]);
                break;
            case 3:
                updateSettingValue(key, valueArray[3]);
                break;
            case 4:
                updateSettingValue(key, valueArray[4]);
                break;
        }
    }

    /**
     * Four values; position 1 writes decode(73) under decode(71). The presets listener sets this
     * spinner to 0 for presets 0 to 3 and to 1 for presets 4 to 6.
     */
    private void applyBlurSetting() {
        String key = StringDecoder.decode(71);
        String valueArray[] = new String[]{
                StringDecoder.decode(72),
                StringDecoder.decode(73),
                StringDecoder.decode(74),
                StringDecoder.decode(75)
        };

        switch (blurSpinner.getSelectedItemPosition()) {
            case 0:
                updateSettingValue(key, valueArray[0]);
                break;
            case 1:
                updateSettingValue(key, valueArray[1]);
                break;
            case 2:
                updateSettingValue(key, valueArray[2]);
                break;
            case 3:
                updateSettingValue(key, valueArray[3]);
                break;
        }
    }

    /**
     * Three values. The presets listener picks the position; for example, preset 3 selects
     * position 1, so decode(94) is written under decode(92).
     */
    private void applyResolutionSetting() {
        String key = StringDecoder.decode(92);
        String valueArray[] = new String[]{
                StringDecoder.decode(93),
                StringDecoder.decode(94),
                StringDecoder.decode(95)
        };

        switch (resolutionSpinner.getSelectedItemPosition()) {
            case 0:
                updateSettingValue(key, valueArray[0]);
                break;
            case 1:
                updateSettingValue(key, valueArray[1]);
                break;
            case 2:
                updateSettingValue(key, valueArray[2]);
                break;
        }
    }

    /**
     * Each of the three positions writes its own four values to key1 through key4 in that order.
     * Every updateSettingValue call reads the whole config file and, if the key is present,
     * rewrites it, so one call of this method can open the file up to eight times.
     */
    private void applyMsaaSetting() {
        String key1 = StringDecoder.decode(96);
        String key2 = StringDecoder.decode(97);
        String key3 = StringDecoder.decode(98);
        String key4 = StringDecoder.decode(99);

        switch (msaaSpinner.getSelectedItemPosition()) {
            case 0:
                updateSettingValue(key1, StringDecoder.decode(100));
                updateSettingValue(key2, StringDecoder.decode(101));
                updateSettingValue(key3, StringDecoder.decode(102));
                updateSettingValue(key4, StringDecoder.decode(103));
                break;
            case 1:
                updateSettingValue(key1, StringDecoder.decode(104));
                updateSettingValue(key2, StringDecoder.decode(105));
                updateSettingValue(key3, StringDecoder.decode(106));
                updateSettingValue(key4, StringDecoder.decode(107));
                break;
            case 2:
                updateSettingValue(key1, StringDecoder.decode(108));
                updateSettingValue(key2, StringDecoder.decode(109));
                updateSettingValue(key3, StringDecoder.decode(110));
                updateSettingValue(key4, StringDecoder.decode(111));
                break;
        }
    }

    /**
     * Position 0 leaves the file alone. For positions 1 to 3 it writes five keys, key5 first, with
     * values chosen by regionIndex: regions 1, 3 and 4 share values, while 2, 5 and 6 each have
     * their own. Except for region 5, an alternate asset is then copied to the secondary path, but
     * only when invertControls is false. Example: position 2 with regionIndex 6 writes decode(162)
     * to decode(166) and, with invertControls false, copies asset decode(167).
     */
    private void applyFpsSetting() {
        String key1 = StringDecoder.decode(128);
        String key2 = StringDecoder.decode(129);
        String key3 = StringDecoder.decode(130);
        String key4 = StringDecoder.decode(131);
        String key5 = StringDecoder.decode(132);

        switch (fpsSpinner.getSelectedItemPosition()) {
            case 1:
                switch (regionIndex) {
                    case 1:
                    case 3:
                    case 4:
                        updateSettingValue(key5, StringDecoder.decode(133));
                        updateSettingValue(key1, StringDecoder.decode(134));
                        updateSettingValue(key2, StringDecoder.decode(135));
                        updateSettingValue(key3, StringDecoder.decode(136));
                        updateSettingValue(key4, StringDecoder.decode(137));

                        // invertControls has just been set by applyControlsSetting, so choosing
                        // controls position 1 skips this copy.
                        if (!invertControls) {
                            copyAltAsset(StringDecoder.decode(138));
                        }
                        break;
                    case 2:
                        updateSettingValue(key5, StringDecoder.decode(145));
                        updateSettingValue(key1, StringDecoder.decode(146));
                        updateSettingValue(key2, StringDecoder.decode(147));
                        updateSettingValue(key3, StringDecoder.decode(148));
                        updateSettingValue(key4, StringDecoder.decode(149));

                        if (!invertControls) {
                            copyAltAsset(StringDecoder.decode(150));
                        }
                        break;
                    // Region 5 writes the five keys but never copies an alternate asset.
                    case 5:
                        updateSettingValue(key5, StringDecoder.decode(151));
                        updateSettingValue(key1, StringDecoder.decode(152));
                        updateSettingValue(key2, StringDecoder.decode(153));
                        updateSettingValue(key3, StringDecoder.decode(154));
                        updateSettingValue(key4, StringDecoder.decode(155));
                        break;
                    case 6:
                        updateSettingValue(key5, StringDecoder.decode(139));
                        updateSettingValue(key1, StringDecoder.decode(140));
                        updateSettingValue(key2, StringDecoder.decode(141));
                        updateSettingValue(key3, StringDecoder.decode(142));
                        updateSettingValue(key4, StringDecoder.decode(143));

                        if (!invertControls) {
                            copyAltAsset(StringDecoder.decode(144));
                        }
                        break;
                }
                break;
            case 2:
                switch (regionIndex) {
                    case 1:
                    case 3:
                    case 4:
                        updateSettingValue(key5, StringDecoder.decode(156));
                        updateSettingValue(key1, StringDecoder.decode(157));
                        updateSettingValue(key2, StringDecoder.decode(158));
                        updateSettingValue(key3, StringDecoder.decode(159));
                        updateSettingValue(key4, StringDecoder.decode(160));

                        if (!invertControls) {
                            copyAltAsset(StringDecoder.decode(161));
                        }
                        break;
                    case 2:
                        updateSettingValue(key5, StringDecoder.decode(168));
                        updateSettingValue(key1, StringDecoder.decode(169));
                        updateSettingValue(key2, StringDecoder.decode(170));
                        updateSettingValue(key3, StringDecoder.decode(171));
                        updateSettingValue(key4, StringDecoder.decode(172));

                        if (!invertControls) {
                            copyAltAsset(StringDecoder.decode(173));
                        }
                        break;
                    case 5:
                        updateSettingValue(key5, StringDecoder.decode(174));
                        updateSettingValue(key1, StringDecoder.decode(175));
                        updateSettingValue(key2, StringDecoder.decode(176));
                        updateSettingValue(key3, StringDecoder.decode(177));
                        updateSettingValue(key4, StringDecoder.decode(178));
                        break;
                    case 6:
                        updateSettingValue(key5, StringDecoder.decode(162));
                        updateSettingValue(key1, StringDecoder.decode(163));
                        updateSettingValue(key2, StringDecoder.decode(164));
                        updateSettingValue(key3, StringDecoder.decode(165));
                        updateSettingValue(key4, StringDecoder.decode(166));

                        if (!invertControls) {
                            copyAltAsset(StringDecoder.decode(167));
                        }
                        break;
                }
                break;
            case 3:
                switch (regionIndex) {
                    case 1:
                    case 3:
                    case 4:
                        updateSettingValue(key5, StringDecoder.decode(179));
                        updateSettingValue(key1, StringDecoder.decode(180));
                        updateSettingValue(key2, StringDecoder.decode(181));
                        updateSettingValue(key3, StringDecoder.decode(182));
                        updateSettingValue(key4, StringDecoder.decode(183));

                        if (!invertControls) {
                            copyAltAsset(StringDecoder.decode(184));
                        }
                        break;
                    case 2:
                        updateSettingValue(key5, StringDecoder.decode(191));
                        updateSettingValue(key1, StringDecoder.decode(192));
                        updateSettingValue(key2, StringDecoder.decode(193));
                        updateSettingValue(key3, StringDecoder.decode(194));
                        updateSettingValue(key4, StringDecoder.decode(195));

                        if (!invertControls) {
                            copyAltAsset(StringDecoder.decode(196));
                        }
                        break;
                    case 5:
                        updateSettingValue(key5, StringDecoder.decode(197));
                        updateSettingValue(key1, StringDecoder.decode(198));
                        updateSettingValue(key2, StringDecoder.decode(199));
                        updateSettingValue(key3, StringDecoder.decode(200));
                        updateSettingValue(key4, StringDecoder.decode(201));
                        break;
                    case 6:
                        updateSettingValue(key5, StringDecoder.decode(185));
                        updateSettingValue(key1, StringDecoder.decode(186));
                        updateSettingValue(key2, StringDecoder.decode(187));
                        updateSettingValue(key3, StringDecoder.decode(188));
                        updateSettingValue(key4, StringDecoder.decode(189));

                        if (!invertControls) {
                            copyAltAsset(StringDecoder.decode(190));
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Streams asset decode(202) in 1 KB chunks to the tertiary path, replacing any file already
     * there. Any error, such as a missing asset or an unwritable path, is printed and otherwise
     * ignored. Try-with-resources closes both streams on either outcome.
     */
    private void copyAssetToStorage() {
        try (InputStream inputStream = l().getAssets().open(StringDecoder.decode(202));
             FileOutputStream outputStream = new FileOutputStream(getBackupConfigPath())) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No separator is inserted between the storage root and the suffix, so the region suffix has
     * to supply one.
     */
    private String getConfigPath() {
        return Environment.getExternalStorageDirectory().getPath() + pathPrimary;
    }

    /**
     * Same construction with the secondary suffix; this is the target of copyAltAsset.
     */
    private String getAltConfigPath() {
        return Environment.getExternalStorageDirectory().getPath() + pathSecondary;
    }

    /**
     * Same construction with the tertiary suffix; this is the target of copyAssetToStorage.
     */
    private String getBackupConfigPath() {
        return Environment.getExternalStorageDirectory().getPath() + pathTertiary;
    }

    /**
     * Inflates fragment_gfx with attachToRoot false, so the container only supplies layout
     * parameters and the view is not added to it here.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gfx, container, false);
    }

    /**
     * Hands the result to billingHelper first; the superclass sees it only when that call returns
     * false.
     */
    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        if (!billingHelper.a(requestCode, resultCode, data)) {
            super.a(requestCode, resultCode, data);
        }
    }

    /**
     * Looks up every widget, wires all listeners and creates billingHelper. Settings can be
     * applied only after a region radio has set the paths, regionIndex and regionChosen, because
     * until then the accept handler just shows a toast.
     */
    @Override
    public void a(View rootView, Bundle savedInstanceState) {
        super.a(rootView, savedInstanceState);

        // prefs is read in t and written in u without a null check.
        prefs = l().getSharedPreferences(StringDecoder.decode(15), Context.MODE_PRIVATE);

        donateText = rootView.findViewById(R.id.tv_donate);
        acceptButton = rootView.findViewById(R.id.accept);
        instaIcon = rootView.findViewById(R.id.insta);
        rateIcon = rootView.findViewById(R.id.rate);
        // The accept button stays disabled while the rest of this method runs its setup, and is
        // enabled again further down.
        acceptButton.setEnabled(false);
        gameSelector = rootView.findViewById(R.id.select_game);
        graphicsSpinner = rootView.findViewById(R.id.spinnerGraphics);
        fpsSpinner = rootView.findViewById(R.id.spinnerFps);
        msaaSpinner = rootView.findViewById(R.id.spinnerMSAA);
        blurSpinner = rootView.findViewById(R.id.spinnerBl);
        resolutionSpinner = rootView.findViewById(R.id.spinnerRe);
        shadowsSpinner = rootView.findViewById(R.id.spinnerShadows);
        presetsSpinner = rootView.findViewById(R.id.spinnerPresets);
        stylesSpinner = rootView.findViewById(R.id.spinnerStyles);
        controlsSpinner = rootView.findViewById(R.id.spinnerControls);
        gpuSpinner = rootView.findViewById(R.id.spinnerGPU);
        googlePlayRadio = rootView.findViewById(R.id.google_play);
        chinaRadio = rootView.findViewById(R.id.china);
        krRadio = rootView.findViewById(R.id.kr);
        vnRadio = rootView.findViewById(R.id.vn);
        liteRadio = rootView.findViewById(R.id.lite);
        betaRadio = rootView.findViewById(R.id.beta);
        // Sets the starting state: no region chosen and controls not inverted.
        regionChosen = false;
        invertControls = false;

        l();
        StringDecoder.decode(16);
        // Puts all ten spinners at position 0 before any region is chosen.
        resetSelections();

        // Init Billing
        billingHelper = new com.b.a.a.a.c(l(), StringDecoder.decode(18), this);

        // Set up the UI
        SeekBar seekBar = rootView.findViewById(R.id.seekBar);
        // Progress 1 matches the initial donateTier of 1 and donateEnabled of true, so a donate
        // tap without touching the slider passes decode(261).
        seekBar.setProgress(1);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Acts only when a touch ends. Position 0 switches the button to rating mode and
            // returns early, leaving donateTier unchanged. Any other position becomes donateTier
            // and picks the matching text. donateButton is assigned further down in this method
            // and is read here only when a touch ends.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();

                switch (progress) {
                    case 0:
                        donateEnabled = false;
                        donateText.setText(StringDecoder.decode(11));
                        donateButton.setText(m().getString(R.string.button_rate));
                        return;
                    default:
                        donateButton.setText(m().getString(R.string.button_donate));
                        donateEnabled = true;
                        // Example: releasing at 3 sets donateTier to 3, so the next donate tap
                        // passes decode(263) to billingHelper.a.
                        donateTier = seekBar.getProgress();
                }

                // A progress above 3 matches no case, so the previous text stays.
                switch (seekBar.getProgress()) {
                    case 1:
                        donateText.setText(StringDecoder.decode(12));
                        break;
                    case 2:
                        donateText.setText(StringDecoder.decode(13));
                        break;
                    case 3:
                        donateText.setText(StringDecoder.decode(14));
                        break;
                }
            }
        });

        // Donation Button
        donateButton = rootView.findViewById(R.id.button_donate);

        // When enabled, tiers 1 to 3 choose the product id passed with l() to billingHelper.a.
        // When disabled, it builds an intent from action decode(264) and data decode(265) and
        // starts it with a.
        donateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (donateEnabled) {
                    switch (donateTier) {
                        case 1:
                            billingHelper.a(l(), StringDecoder.decode(261));
                            break;
                        case 2:
                            billingHelper.a(l(), StringDecoder.decode(262));
                            break;
                        case 3:
                            billingHelper.a(l(), StringDecoder.decode(263));
                            break;
                    }
                } else {
                    Intent i = new Intent(StringDecoder.decode(264));
                    i.setData(Uri.parse(StringDecoder.decode(265)));
                    a(i);
                }
            }
        });

        acceptButton.setEnabled(true);

        // Starts an intent whose action is decode(1) and whose data is the URI decode(0).
        instaIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = StringDecoder.decode(0);
                Intent i = new Intent(StringDecoder.decode(1));
                i.setData(Uri.parse(url));
                a(i);
            }
        });

        // Opens this app's own page through the market URI scheme with ACTION_VIEW.
        rateIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("market://details?id=com.vallenor.graphic.tool.bagt.pubg"));
                a(i);
            }
        });

        // Has three outcomes. With no region chosen it only shows a toast. With a region chosen
        // and settingsApplied at 0, it writes all settings and sets settingsApplied to 1. On any
        // later tap it launches the chosen edition's package and calls finish on the result of
        // l().
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the package for regionIndex 1; the checks below replace it for indexes 2
                // to 6.
                String actualPackage = StringDecoder.decode(2);

                if (regionChosen) {
                    if (settingsApplied == 1) {                                    // Just launch PUBG instead.

                        if (regionIndex == 2) {
                            actualPackage = StringDecoder.decode(3);
                        }
                        if (regionIndex == 3) {
                            actualPackage = StringDecoder.decode(4);
                        }
                        if (regionIndex == 4) {
                            actualPackage = StringDecoder.decode(5);
                        }
                        if (regionIndex == 5) {
                            actualPackage = StringDecoder.decode(6);
                        }
                        if (regionIndex == 6) {
                            actualPackage = StringDecoder.decode(7);
                        }

                        // getLaunchIntentForPackage returns null when the package is not installed
                        // or has no launcher entry. In that case nothing is started, but finish is
                        // still called.
                        Intent intent = l().getPackageManager().getLaunchIntentForPackage(actualPackage);
                        if (intent != null) {
                            a(intent);
                        }

                        l().finish();

                    } else {

                        boolean alternateLabel = false;

                        if (alternateLabel) {

                            if (regionIndex == 1 || regionIndex == 2 || regionIndex == 3 || regionIndex == 4 || regionIndex == 5 || regionIndex == 6) {
                                applyControlsSetting();
                                applyPresetSetting();
                                applyFpsSetting();
                                applyGraphicsSetting();
                                applyShadowsSetting();
                                applyMsaaSetting();
                                applyStylesSetting();
                                applyBlurSetting();
                                applyResolutionSetting();
                            } else {
                                applyFpsSetting();
                            }

                            copyAssetToStorage();

                            acceptButton.setText(StringDecoder.decode(8));
                            applyButtonTint();
                            settingsApplied = 1;

                        } else {

                            if (regionIndex == 1 || regionIndex == 2 || regionIndex == 3 || regionIndex == 4 || regionIndex == 5 || regionIndex == 6) {
                                // Order matters here. applyControlsSetting must set invertControls
                                // before applyFpsSetting reads it. applyPresetSetting rewrites the
                                // file around the preset line first, so the key edits that follow
                                // are made to that rewritten text, and it resets shadows to 0 for
                                // presets 0 and 1 before the shadows step reads that spinner.
                                applyControlsSetting();
                                applyPresetSetting();
                                applyFpsSetting();
                                applyGraphicsSetting();
                                applyShadowsSetting();
                                applyMsaaSetting();
                                applyStylesSetting();
                                applyBlurSetting();
                                applyResolutionSetting();

                            } else {
                                applyFpsSetting();
                            }

                            // Runs after all edits to the primary file; it copies the fixed asset
                            // decode(202) to the tertiary path.
                            copyAssetToStorage();

                            // The new label and tint show the applied state, and settingsApplied
                            // set to 1 makes the next tap launch instead of applying.
                            acceptButton.setText(StringDecoder.decode(9));
                            applyButtonTint();
                            settingsApplied = 1;
                        }

                    }
                } else {
                    // Shown when no region radio has been tapped yet.
                    Toast.makeText(l(), StringDecoder.decode(10), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Presets 0 and 1 disable the shadows spinner and presets 2 to 6 enable it; msaa and
        // styles are enabled in every case. Resolution is set to 0, 1, 0, 1 for presets 0 to 3 and
        // to 2 for presets 4 to 6. Blur is set to 0 for presets 0 to 3 and to 1 for presets 4 to
        // 6. Only preset 0 also resets shadows to 0 here.
        presetsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (presetsSpinner.getSelectedItemPosition()) {
                    case 0:
                        shadowsSpinner.setEnabled(false);
                        shadowsSpinner.setClickable(false);

                        msaaSpinner.setEnabled(true);
                        msaaSpinner.setClickable(true);

                        stylesSpinner.setEnabled(true);
                        stylesSpinner.setClickable(true);

                        shadowsSpinner.setSelection(0);
                        resolutionSpinner.setSelection(0);
                        blurSpinner.setSelection(0);
                        break;
                    case 1:
                        shadowsSpinner.setEnabled(false);
                        shadowsSpinner.setClickable(false);

                        msaaSpinner.setEnabled(true);
                        msaaSpinner.setClickable(true);

                        stylesSpinner.setEnabled(true);
                        stylesSpinner.setClickable(true);

                        resolutionSpinner.setSelection(1);
                        blurSpinner.setSelection(0);
                        break;
                    case 2:
                        shadowsSpinner.setEnabled(true);
                        shadowsSpinner.setClickable(true);

                        msaaSpinner.setEnabled(true);
                        msaaSpinner.setClickable(true);

                        stylesSpinner.setEnabled(true);
                        stylesSpinner.setClickable(true);

                        resolutionSpinner.setSelection(0);
                        blurSpinner.setSelection(0);
                        break;
                    case 3:
                        shadowsSpinner.setEnabled(true);
                        shadowsSpinner.setClickable(true);

                        msaaSpinner.setEnabled(true);
                        msaaSpinner.setClickable(true);

                        stylesSpinner.setEnabled(true);
                        stylesSpinner.setClickable(true);

                        resolutionSpinner.setSelection(1);
                        blurSpinner.setSelection(0);
                        break;
                    case 4:
                    case 5:
                    case 6:
                        shadowsSpinner.setEnabled(true);
                        shadowsSpinner.setClickable(true);

                        msaaSpinner.setEnabled(true);
                        msaaSpinner.setClickable(true);

                        stylesSpinner.setEnabled(true);
                        stylesSpinner.setClickable(true);

                        resolutionSpinner.setSelection(2);
                        blurSpinner.setSelection(1);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Each region handler checks its own radio and unchecks the other five itself, keeping
        // exactly one checked. It then sets the three path suffixes and regionIndex, enables seven
        // spinners (fps, blur and resolution are not touched), marks regionChosen and resets every
        // spinner to 0, which discards earlier choices.
        googlePlayRadio.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                googlePlayRadio.setChecked(true);
                chinaRadio.setChecked(false);
                krRadio.setChecked(false);
                vnRadio.setChecked(false);
                liteRadio.setChecked(false);
                betaRadio.setChecked(false);

                pathPrimary = StringDecoder.decode(281);
                pathSecondary = StringDecoder.decode(282);
                pathTertiary = StringDecoder.decode(283);

                // For presets, region 1 shares its line with regions 3, 4 and 5; for FPS values
                // and alternate assets it shares with regions 3 and 4.
                regionIndex = 1;

                // Enable the greyed out spinners

                presetsSpinner.setEnabled(true);
                presetsSpinner.setClickable(true);

                graphicsSpinner.setEnabled(true);
                graphicsSpinner.setClickable(true);

                stylesSpinner.setEnabled(true);
                stylesSpinner.setClickable(true);

                msaaSpinner.setEnabled(true);
                msaaSpinner.setClickable(true);

                shadowsSpinner.setEnabled(true);
                shadowsSpinner.setClickable(true);

                controlsSpinner.setEnabled(true);
                controlsSpinner.setClickable(true);

                gpuSpinner.setEnabled(true);
                gpuSpinner.setClickable(true);

                regionChosen = true;

                // This also puts presets back at 0, so applyPresetSetting will reset shadows to 0
                // unless the user picks another preset.
                resetSelections();
            }
        });

        // Region 2 takes the default branch in applyPresetSetting and has its own values for
        // shadows and FPS.
        chinaRadio.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                googlePlayRadio.setChecked(false);
                chinaRadio.setChecked(true);
                krRadio.setChecked(false);
                vnRadio.setChecked(false);
                liteRadio.setChecked(false);
                betaRadio.setChecked(false);

                pathPrimary = StringDecoder.decode(272);
                pathSecondary = StringDecoder.decode(273);
                pathTertiary = StringDecoder.decode(274);

                regionIndex = 2;

                // Enable the greyed out spinners
                presetsSpinner.setEnabled(true);
                presetsSpinner.setClickable(true);

                graphicsSpinner.setEnabled(true);
                graphicsSpinner.setClickable(true);

                stylesSpinner.setEnabled(true);
                stylesSpinner.setClickable(true);

                msaaSpinner.setEnabled(true);
                msaaSpinner.setClickable(true);

                shadowsSpinner.setEnabled(true);
                shadowsSpinner.setClickable(true);

                controlsSpinner.setEnabled(true);
                controlsSpinner.setClickable(true);

                gpuSpinner.setEnabled(true);
                gpuSpinner.setClickable(true);

                regionChosen = true;

                resetSelections();
            }
        });

        // The apply methods treat region 3 exactly like region 1; only the package launched by the
        // accept button differs.
        krRadio.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                googlePlayRadio.setChecked(false);
                chinaRadio.setChecked(false);
                krRadio.setChecked(true);
                vnRadio.setChecked(false);
                liteRadio.setChecked(false);
                betaRadio.setChecked(false);

                pathPrimary = StringDecoder.decode(275);
                pathSecondary = StringDecoder.decode(276);
                pathTertiary = StringDecoder.decode(277);

                regionIndex = 3;

                // Enable the greyed out spinners
                presetsSpinner.setEnabled(true);
                presetsSpinner.setClickable(true);

                graphicsSpinner.setEnabled(true);
                graphicsSpinner.setClickable(true);

                stylesSpinner.setEnabled(true);
                stylesSpinner.setClickable(true);

                msaaSpinner.setEnabled(true);
                msaaSpinner.setClickable(true);

                shadowsSpinner.setEnabled(true);
                shadowsSpinner.setClickable(true);

                controlsSpinner.setEnabled(true);
                controlsSpinner.setClickable(true);

                gpuSpinner.setEnabled(true);
                gpuSpinner.setClickable(true);

                regionChosen = true;

                resetSelections();
            }
        });

        // The apply methods treat region 4 exactly like region 1; only the launched package
        // differs.
        vnRadio.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                googlePlayRadio.setChecked(false);
                chinaRadio.setChecked(false);
                krRadio.setChecked(false);
                vnRadio.setChecked(true);
                liteRadio.setChecked(false);
                betaRadio.setChecked(false);

                pathPrimary = StringDecoder.decode(269);
                pathSecondary = StringDecoder.decode(270);
                pathTertiary = StringDecoder.decode(271);

                regionIndex = 4;

                // Enable the greyed out spinners
                presetsSpinner.setEnabled(true);
                presetsSpinner.setClickable(true);

                graphicsSpinner.setEnabled(true);
                graphicsSpinner.setClickable(true);

                stylesSpinner.setEnabled(true);
                stylesSpinner.setClickable(true);

                msaaSpinner.setEnabled(true);
                msaaSpinner.setClickable(true);

                shadowsSpinner.setEnabled(true);
                shadowsSpinner.setClickable(true);

                controlsSpinner.setEnabled(true);
                controlsSpinner.setClickable(true);

                gpuSpinner.setEnabled(true);
                gpuSpinner.setClickable(true);

                regionChosen = true;

                resetSelections();
            }
        });

        // Region 5 shares its preset line with regions 1, 3 and 4, but has its own FPS values and
        // skips the alternate asset copy.
        liteRadio.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                googlePlayRadio.setChecked(false);
                chinaRadio.setChecked(false);
                krRadio.setChecked(false);
                vnRadio.setChecked(false);
                liteRadio.setChecked(true);
                betaRadio.setChecked(false);

                pathPrimary = StringDecoder.decode(278);
                pathSecondary = StringDecoder.decode(279);
                pathTertiary = StringDecoder.decode(280);

                regionIndex = 5;

                // Enable the greyed out spinners
                presetsSpinner.setEnabled(true);
                presetsSpinner.setClickable(true);

                graphicsSpinner.setEnabled(true);
                graphicsSpinner.setClickable(true);

                stylesSpinner.setEnabled(true);
                stylesSpinner.setClickable(true);

                msaaSpinner.setEnabled(true);
                msaaSpinner.setClickable(true);

                shadowsSpinner.setEnabled(true);
                shadowsSpinner.setClickable(true);

                controlsSpinner.setEnabled(true);
                controlsSpinner.setClickable(true);

                gpuSpinner.setEnabled(true);
                gpuSpinner.setClickable(true);

                regionChosen = true;

                resetSelections();
            }
        });

        // Region 6 has its own preset lines, FPS values and alternate assets.
        betaRadio.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                googlePlayRadio.setChecked(false);
                chinaRadio.setChecked(false);
                krRadio.setChecked(false);
                vnRadio.setChecked(false);
                liteRadio.setChecked(false);
                betaRadio.setChecked(true);

                pathPrimary = StringDecoder.decode(266);
                pathSecondary = StringDecoder.decode(267);
                pathTertiary = StringDecoder.decode(268);

                regionIndex = 6;

                // Enable the greyed out spinners
                presetsSpinner.setEnabled(true);
                presetsSpinner.setClickable(true);

                graphicsSpinner.setEnabled(true);
                graphicsSpinner.setClickable(true);

                stylesSpinner.setEnabled(true);
                stylesSpinner.setClickable(true);

                msaaSpinner.setEnabled(true);
                msaaSpinner.setClickable(true);

                shadowsSpinner.setEnabled(true);
                shadowsSpinner.setClickable(true);

                controlsSpinner.setEnabled(true);
                controlsSpinner.setClickable(true);

                gpuSpinner.setEnabled(true);
                gpuSpinner.setClickable(true);

                regionChosen = true;

                resetSelections();
            }
        });

        // pathTertiary is only set by a region radio, so on first setup there is nothing to copy to.
        if (pathTertiary != null) {
            copyAssetToStorage();
        }
    }

    /**
     * Moves all ten spinners to position 0. It is called once during setup and after each region
     * change.
     */
    final void resetSelections() {
        graphicsSpinner.setSelection(0);
        presetsSpinner.setSelection(0);
        fpsSpinner.setSelection(0);
        msaaSpinner.setSelection(0);
        shadowsSpinner.setSelection(0);
        stylesSpinner.setSelection(0);
        blurSpinner.setSelection(0);
        resolutionSpinner.setSelection(0);
        controlsSpinner.setSelection(0);
        gpuSpinner.setSelection(0);
    }

    /**
     * Empty callback; the response code and throwable passed in are ignored.
     */
    @Override
    public void a(int responseCode, Throwable debugMessage) {
    }

    /**
     * Empty callback; the product id and details passed in are ignored.
     */
    @Override
    public void a(String productId, com.b.a.a.a.h details) {
    }

    /**
     * Replaces the value of one key in the main config file. The whole file is read first, because
     * opening the FileOutputStream on the same path truncates it. The span from the first match of
     * the prefix plus key up to the last end marker within the next 80 characters is swapped for
     * prefix, key, new value and the closing text. Example: a match at index 100 with the marker
     * found 30 characters into the window gives lastIndex 130, so characters 100 to 129 are
     * replaced and everything from 130 on is kept as it was. If the key is absent, the file is not
     * rewritten. The window stops early at the end of the file. If no marker lies within it,
     * substring throws before the file is reopened, so the file stays unchanged.
     */
    public void updateSettingValue(String findKey, String replaceText) {
        try (FileInputStream fstream = new FileInputStream(getConfigPath())) {
            // available() is used as the file length and a single read fills the buffer. The text
            // is decoded with the platform default charset and written back the same way.
            int length = fstream.available();
            byte[] buffer = new byte[length];
            fstream.read(buffer);
            String fileContent = new String(buffer);

            String keyPattern = StringDecoder.decode(210) + findKey;
            if (fileContent.contains(keyPattern)) {
                int firstIndex = fileContent.indexOf(keyPattern);
                // Look for the end marker within the next 80 characters
                int lastIndex = fileContent.substring(firstIndex, Math.min(firstIndex + 80, fileContent.length())).lastIndexOf(StringDecoder.decode(211)) + firstIndex;
                String oldSpan = fileContent.substring(firstIndex, lastIndex);
                String content_before = fileContent.substring(0, lastIndex);
                String content_after = fileContent.substring(lastIndex);

                // replace acts only on content_before, which ends exactly where oldSpan ends, so
                // the tail in content_after is reattached as it was.
                String content_replace = content_before.replace(oldSpan, keyPattern + replaceText + StringDecoder.decode(212));

                try (FileOutputStream fos = new FileOutputStream(getConfigPath())) {
                    fos.write((content_replace + content_after).getBytes());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same chunked copy as copyAssetToStorage, but from the named asset to the secondary path. In
     * this class it is called only from applyFpsSetting.
     */
    public void copyAltAsset(String assetName) {
        try (InputStream inputStream = l().getAssets().open(assetName);
             FileOutputStream outputStream = new FileOutputStream(getAltConfigPath())) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Tints the accept button with the run colour
    @SuppressLint("RestrictedApi")
    public void applyButtonTint() {
        // A single empty state set matches every view state, so the button gets colorRun whether
        // it is pressed, focused or disabled. setSupportBackgroundTintList is restricted to the
        // support library group, which is why the lint check is suppressed.
        ColorStateList colourStateList = new ColorStateList(new int[][]{
                new int[]{}
        }, new int[]{
                m().getColor(R.color.colorRun)
        });
        acceptButton.setSupportBackgroundTintList(colourStateList);
    }

    /**
     * Puts configLine at the head of the config file. If marker decode(203) is present, the file
     * becomes configLine, the separator decode(206) and the text from the first decode(204) up to
     * the first decode(205), and everything outside that range is dropped. Without the marker the
     * file is left as it is. In every case, including after an exception, appendSetting then runs
     * with the same line.
     */
    public void saveSetting(String configLine) {
        try (FileInputStream fileInputStream = new FileInputStream(getConfigPath())) {
            int size = fileInputStream.available();
            byte[] buffer = new byte[size];
            fileInputStream.read(buffer);
            String fileContent = new String(buffer);

            if (fileContent.contains(StringDecoder.decode(203))) {
                // If either marker is absent, or decode(205) comes before decode(204), substring
                // throws before the file is reopened, so the file is not truncated.
                int indexFirst = fileContent.indexOf(StringDecoder.decode(204));
                int indexLast = fileContent.indexOf(StringDecoder.decode(205));
                String fileContentBefore = fileContent.substring(indexFirst, indexLast);
                fileContentBefore.trim();

                try (FileOutputStream fos = new FileOutputStream(getConfigPath())) {
                    fos.write((configLine + StringDecoder.decode(206) + fileContentBefore).getBytes());
                }
            } else {
                fileContent.trim();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the try block, so it reads the file as saveSetting left it.
        appendSetting(configLine);
    }

    /**
     * Places configLine at the front, not at the end. If marker decode(207) is present, the file
     * becomes configLine, decode(209) and everything from the first decode(208) to the end; text
     * before that point is dropped. Without the marker nothing is written.
     */
    public void appendSetting(String configLine) {
        try (FileInputStream fileInputStream = new FileInputStream(getConfigPath())) {
            int size = fileInputStream.available();
            byte[] buffer = new byte[size];
            fileInputStream.read(buffer);
            String fileContent = new String(buffer);

            if (fileContent.contains(StringDecoder.decode(207))) {
                int indexFirst = fileContent.indexOf(StringDecoder.decode(208));
                // If decode(208) is absent, indexOf returns -1 and substring throws before the
                // output stream opens, so the file stays intact.
                String fileContentBefore = fileContent.substring(indexFirst);
                fileContentBefore.trim();

                try (FileOutputStream fos = new FileOutputStream(getConfigPath())) {
                    fos.write((configLine + StringDecoder.decode(209) + fileContentBefore).getBytes());
                }
            } else {
                fileContent.trim();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty interface callback.
     */
    @Override
    public void j_() {
    }

    @Override
    public void k_() {
    }

    /**
     * Restores all ten spinner positions, each defaulting to 0, but only when key decode(223)
     * exists. The region, the paths and regionChosen are not part of this, so they keep whatever
     * values the fragment already holds.
     */
    @Override
    public void t() {
        super.t();

        if (prefs.contains(StringDecoder.decode(223))) {
            graphicsSpinner.setSelection(prefs.getInt(StringDecoder.decode(224), 0));
            presetsSpinner.setSelection(prefs.getInt(StringDecoder.decode(225), 0));
            fpsSpinner.setSelection(prefs.getInt(StringDecoder.decode(226), 0));
            msaaSpinner.setSelection(prefs.getInt(StringDecoder.decode(227), 0));
            blurSpinner.setSelection(prefs.getInt(StringDecoder.decode(228), 0));
            resolutionSpinner.setSelection(prefs.getInt(StringDecoder.decode(229), 0));
            shadowsSpinner.setSelection(prefs.getInt(StringDecoder.decode(230), 0));
            stylesSpinner.setSelection(prefs.getInt(StringDecoder.decode(231), 0));
            controlsSpinner.setSelection(prefs.getInt(StringDecoder.decode(232), 0));
            gpuSpinner.setSelection(prefs.getInt(StringDecoder.decode(233), 0));
        }
    }

    /**
     * Stores all ten positions under keys decode(213) to decode(222).
     * SharedPreferences.Editor.apply commits them in memory at once and writes them to disk in the
     * background.
     */
    @Override
    public void u() {
        super.u();

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(StringDecoder.decode(213), graphicsSpinner.getSelectedItemPosition());
        editor.putInt(StringDecoder.decode(214), presetsSpinner.getSelectedItemPosition());
        editor.putInt(StringDecoder.decode(215), fpsSpinner.getSelectedItemPosition());
        editor.putInt(StringDecoder.decode(216), msaaSpinner.getSelectedItemPosition());
        editor.putInt(StringDecoder.decode(217), blurSpinner.getSelectedItemPosition());
        editor.putInt(StringDecoder.decode(218), resolutionSpinner.getSelectedItemPosition());
        editor.putInt(StringDecoder.decode(219), stylesSpinner.getSelectedItemPosition());
        editor.putInt(StringDecoder.decode(220), shadowsSpinner.getSelectedItemPosition());
        editor.putInt(StringDecoder.decode(221), controlsSpinner.getSelectedItemPosition());
        editor.putInt(StringDecoder.decode(222), gpuSpinner.getSelectedItemPosition());
        editor.apply();
    }

    @Override
    public void v() {
        // billingHelper is set only in a(View, Bundle), so the null check covers the case where
        // that method never ran; c is called before the superclass step.
        if (billingHelper != null) {
            billingHelper.c();
        }
        super.v();
    }

}
