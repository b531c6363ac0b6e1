/*
 * Checks resources two ways. The first test reads each binding's generated *_ViewBinding.java
 * source as text, pulls every id lookup out with regular expressions, and looks each id up in the
 * layout inflated under Robolectric. If the binding class also loads, it is run against that
 * layout on a target built without its constructor. The second test reads the int constants in
 * hand-kept R sources and compares each with the same-named field of the compiled R$drawable, by
 * reflection.
 */
package com.dorvotro.xmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.pandora.common.env.Env;
import com.pandora.common.env.config.Config;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first commit's view bindings and R$drawable files against the resources aapt builds from
 * src/main/res with public.xml.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * A relative path, so it resolves against the working directory; the tests must run from the
     * module folder that holds src/main/java.
     */
    private static final Path SRC = Paths.get("src/main/java");

    /** Each view-binding target (under com.dorvotro.xmanager) and the layout it inflates. */
    private static final Object[][] BINDINGS = {
            {"base.BaseWebFragment", R.layout.fragment_web},
            {"ui.WebTitleActivity", R.layout.activity_web_title},
            {"ui.main.merchant.MainMerchantActivity", R.layout.activity_main_merchant},
            {"ui.main.merchant.activity.BindNewPhoneActivity", R.layout.activity_bindnewphone},
            {"ui.main.merchant.activity.BindPhoneActivity", R.layout.activity_bindphone},
            {"ui.main.merchant.activity.BindWeChatActivity", R.layout.activity_bindwechat},
            {"ui.main.merchant.activity.LiveRelayActivity", R.layout.activity_live_relay},
            {"ui.main.merchant.activity.LiveRelayDetailsActivity", R.layout.activity_live_relay_details},
            {"ui.main.merchant.activity.NoticeSettingActivity", R.layout.activity_notice_setting},
            {"ui.main.merchant.activity.SettingActivity", R.layout.activity_setting},
            {"ui.main.merchant.activity.VideoPlayActivity", R.layout.activity_video_play},
            {"ui.main.merchant.activity.live.AssociationShopActivity", R.layout.activity_choose_shop},
            {"ui.main.merchant.activity.live.ChooseShopActivity", R.layout.activity_choose_shop},
            {"ui.main.merchant.activity.live.CreateLiveActivity", R.layout.activity_create_live},
            {"ui.main.merchant.activity.live.InviteRebroadcastActivity", R.layout.activity_invite_rebroadcast},
            {"ui.main.merchant.activity.live.LiveActivity", R.layout.activity_live_room},
            {"ui.main.merchant.activity.live.LiveBackSettingActivity", R.layout.activity_live_back_setting},
            {"ui.main.merchant.activity.live.LiveChooseCouponActivity", R.layout.activity_live_choose_coupon},
            {"ui.main.merchant.activity.live.LiveManagerActivity", R.layout.activity_live},
            {"ui.main.merchant.activity.live.LivePayActivity", R.layout.activity_live_pay},
            {"ui.main.merchant.activity.live.LivePrizeMessageActivity", R.layout.activity_live_prize_message},
            {"ui.main.merchant.activity.live.LiveRebroadcastChannelActivity", R.layout.activity_live_rebroadcast_channel},
            {"ui.main.merchant.activity.live.LiveRedReceiveActivity", R.layout.activity_live_red_receive},
            {"ui.main.merchant.fragment.LiveCouponDistributionFragment", R.layout.fragment_live_coupon_distribution},
            {"ui.main.merchant.fragment.LiveGatheringPopularityFragment", R.layout.dialog_live_gathering_list},
            {"ui.main.merchant.fragment.LiveGiveUpFragment", R.layout.layout_live_give_up},
            {"ui.main.merchant.fragment.LiveLuckDrawFragment", R.layout.layout_live_luck_draw},
            {"ui.main.merchant.fragment.LivePrizeJoinFragment", R.layout.fragment_live_recyclerview},
            {"ui.main.merchant.fragment.LivePrizeWinFragment", R.layout.fragment_live_recyclerview2},
            {"ui.main.merchant.fragment.LiveRedPacketFragment", R.layout.fragment_live_redpaper},
            {"ui.main.merchant.fragment.LiveSignUpFragment", R.layout.live_recycler_empty},
            {"ui.main.merchant.fragment.LiveStoreOutChainFragment", R.layout.live_store_out_chain_fragment},
            {"ui.main.merchant.fragment.LiveStoreVideoFragment", R.layout.fragment_live_store_video},
            {"ui.main.merchant.fragment.MineFragment", R.layout.fragment_mine},
            {"ui.main.sales.activity.CynoViaActivity", R.layout.activity_main_sales},
            {"ui.main.sales.activity.PushActivity", R.layout.activity_push},
            {"ui.main.sales.fragment.SalesMineFragment", R.layout.fragment_distributor_mine},
            {"ui.user.AuthActivity", R.layout.activity_act_auth},
            {"ui.user.ChangePassActivity", R.layout.activity_change_pass},
            {"ui.user.LoginPhoneActivity", R.layout.activity_login},
            {"ui.user.PhoneActivity", R.layout.activity_phone},
            {"ui.user.PhoneVerificationActivity", R.layout.activity_change_phone},
    };

    /**
     * Example: Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'",
     * TextView.class) gives group 1 "R.id.tv_title" and group 2 "TextView". A lookup with no class
     * argument leaves group 2 null, so only the view's presence is checked.
     */
    private static final Pattern BIND = Pattern.compile("Utils\\.(?:findRequiredViewAsType|findRequiredView|castView)"
            + "\\(\\s*\\w+\\s*,\\s*([\\w.]+)\\s*,\\s*\"[^\"]*\"\\s*(?:,\\s*(\\w+)\\.class)?");
    /**
     * Example: "import a.b.Foo;" gives group 1 "a.b.Foo" (the full name) and group 2 "Foo" (the
     * simple name that typeOf matches against).
     */
    private static final Pattern IMPORT = Pattern.compile("import\\s+([\\w.]+\\.(\\w+))\\s*;");

    /**
     * Every id a *_ViewBinding.java looks up is in its layout with the class it casts to; where the
     * binding class compiles, it also binds to the inflated layout. Layouts whose custom views other
     * parts have not written yet are listed and skipped.
     */
    @Test
    public void everyViewBindingFindsItsViewsInItsLayout() throws Exception {
        // The theme wrapper lets theme attributes referenced by the layouts resolve during
        // inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // LiveActivity reads the live SDK's context when its class loads; the splash screen sets it.
        Env.init(new Config.Builder().setApplicationContext(RuntimeEnvironment.getApplication()).build());
        // Failures are collected rather than asserted one by one, so a single run reports every
        // bad id across all bindings.
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (Object[] row : BINDINGS) {
            String target = "com.dorvotro.xmanager." + row[0];
            View root;
            try {
                // With a null parent, the returned view is the layout's own top view, which every
                // later findViewById searches from.
                root = LayoutInflater.from(context).inflate((Integer) row[1], null);
            } catch (InflateException e) {
                // Walks the cause chain until it hits a ClassNotFoundException or runs out,
                // because the missing class is usually wrapped in several inflation exceptions.
                Throwable cause = e;
                while (cause.getCause() != null && !(cause instanceof ClassNotFoundException)) cause = cause.getCause();
                // Only a missing custom-view class skips the row; any other inflation error fails
                // the test at once.
                if (!(cause instanceof ClassNotFoundException)) throw e;
                System.out.println("waits for " + cause.getMessage() + ": " + row[0]);
                continue;
            }
            // Maps the target to its binding source, e.g. ui.user.AuthActivity to
            // src/main/java/com/dorvotro/xmanager/ui/user/AuthActivity_ViewBinding.java; a missing
            // file throws and fails the test.
            String source = new String(Files.readAllBytes(SRC.resolve(target.replace('.', '/') + "_ViewBinding.java")), "UTF-8");
            Matcher m = BIND.matcher(source);
            while (m.find()) {
                // idOf turns the captured reference into the numeric id that findViewById needs.
                int id = idOf(m.group(1));
                View view = root.findViewById(id);
                if (view == null) {
                    failures.add(row[0] + ": no view " + m.group(1));
                } else if (m.group(2) != null) {
                    Class<?> type = typeOf(source, m.group(2));
                    // A null type means the named class does not load, so that cast is not
                    // checked.
                    if (type != null && !type.isInstance(view)) {
                        failures.add(row[0] + ": " + m.group(1) + " is a " + view.getClass().getSimpleName());
                    }
                }
            }
            Class<?> binding;
            try {
                // Loading the compiled binding is optional: when it is absent, the regex checks
                // above still count the row as checked.
                binding = Class.forName(target + "_ViewBinding");
            } catch (ClassNotFoundException e) {
                checked++;
                continue;
            }
            // Takes the first public constructor and expects its parameters to be the target type
            // followed by the source view.
            Constructor<?> constructor = binding.getConstructors()[0];
            // An abstract screen (BaseWebFragment) has no instance to bind; its views were checked above.
            if (!Modifier.isAbstract(constructor.getParameterTypes()[0].getModifiers())) {
                // Running the binding constructor performs the real lookups and casts on the
                // inflated layout, so a wrong id or class throws here and fails the test.
                constructor.newInstance(allocate(constructor.getParameterTypes()[0]), root);
            }
            checked++;
        }
        // Comparing against "" puts every collected failure, one per line, into the assertion
        // message.
        assertEquals("", String.join("\n", failures));
        // Guards against a run where every row was skipped for missing classes, which would
        // otherwise pass without checking anything.
        assertTrue(checked > 0);
    }

    /**
     * The numbers in the first commit's R$drawable.java files are the generated R's (the app's R for
     * com.torvonor.webview, whose first-commit R.java is the one built).
     */
    @Test
    public void drawableIdsKeepTheFirstCommitsNumbers() throws Exception {
        // Each entry names a package and a source file under it. An optional third element names
        // the package whose compiled R$drawable is compared instead, so the webview's R.java is
        // checked against the app's R$drawable.
        String[][] files = {{"com.dorvotro.xmanager", "R$drawable"}, {"com.dorvotro.pickerview", "R$drawable"},
                {"com.torvonor.ucrop", "R$drawable"}, {"com.torvonor.videolibrary", "R$drawable"},
                {"com.yzq.zxinglibrary", "R$drawable"}, {"com.torvonor.webview", "R", "com.dorvotro.xmanager"}};
        // Matches every int constant in the source, in hex or decimal, e.g. "int a = 0x10;" gives
        // name "a" and value "0x10".
        Pattern field = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        int fields = 0;
        for (String[] file : files) {
            String source = new String(Files.readAllBytes(SRC.resolve(file[0].replace('.', '/') + "/" + file[1] + ".java")), "UTF-8");
            // For two-element entries, the compiled class is the same package's R$drawable.
            Class<?> drawable = Class.forName((file.length > 2 ? file[2] : file[0]) + ".R$drawable");
            Matcher m = field.matcher(source);
            while (m.find()) {
                // Long.decode accepts hex values above Integer.MAX_VALUE, and the int cast wraps
                // them to the same 32-bit value the field holds; a missing field throws
                // NoSuchFieldException.
                assertEquals(file[0] + " " + m.group(1), (int) Long.decode(m.group(2)).longValue(),
                        drawable.getField(m.group(1)).getInt(null));
                fields++;
            }
        }
        // The total across all files must equal this fixed count, so a file that gains or loses a
        // constant fails even if every matched value agrees.
        assertEquals(1519, fields);
    }

    private static int idOf(String ref) throws Exception {
        // A digits-only reference such as "123" is used as the id itself. Otherwise the text after
        // the last dot names an R.id field, e.g. "R.id.tv_title" reads R.id.tv_title; a name R.id
        // lacks throws.
        return ref.matches("\\d+") ? Integer.parseInt(ref)
                : R.id.class.getField(ref.substring(ref.lastIndexOf('.') + 1)).getInt(null);
    }

    /** The class a binding names by its simple name, or null when no part has written it yet. */
    private static Class<?> typeOf(String source, String simpleName) {
        Matcher m = IMPORT.matcher(source);
        // Without a matching import, the simple name is assumed to be a framework widget, e.g.
        // "ImageView" becomes android.widget.ImageView.
        String name = "android.widget." + simpleName;
        while (m.find()) {
            // Scans every import; if more than one ends in the simple name, the last one wins.
            if (m.group(2).equals(simpleName)) name = m.group(1);
        }
        // These two live in android.view rather than android.widget, so they override any guess or
        // import.
        if (simpleName.equals("View") || simpleName.equals("SurfaceView")) name = "android.view." + simpleName;
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** A target instance without running its constructor: the bindings only set its fields. */
    private static Object allocate(Class<?> type) throws Exception {
        // Reads the JVM's Unsafe instance reflectively; its allocateInstance creates an object of
        // the type with all fields at their defaults and no constructor or initialiser run.
        Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        f.setAccessible(true);
        Object unsafe = f.get(null);
        return unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type);
    }
}
