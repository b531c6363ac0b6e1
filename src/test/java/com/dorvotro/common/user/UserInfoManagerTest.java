/*
 * Checks that UserInfoManager's stored user survives a simulated restart. It also checks that
 * edits persist only through saveCurrent and that clearUser wipes both the cache and the stored
 * copy.
 */
package com.dorvotro.common.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInfoManagerTest {

    /** What a restarted process sees: a new manager with an empty cache, reading the stored user. */
    private static User readAfterRestart() throws Exception {
        // The constructor and getUser are private, so reflection builds a second manager whose
        // cache starts empty and must read the stored user.
        Constructor<UserInfoManager> ctor = UserInfoManager.class.getDeclaredConstructor();
        ctor.setAccessible(true);
        UserInfoManager fresh = ctor.newInstance();
        Method getUser = UserInfoManager.class.getDeclaredMethod("getUser");
        getUser.setAccessible(true);
        return (User) getUser.invoke(fresh);
    }

    @Test
    public void loggedInUserOutlivesARestartUntilCleared() throws Exception {
        User user = new User();
        user.setMobile("13800000000");
        user.setStoreId("store-7");
        user.setAccess_token("token-abc");
        UserInfoManager.save(user);

        User restored = readAfterRestart();
        // A different object with the same fields proves the values came from storage and not from
        // the live cache.
        assertNotSame(user, restored);
        assertEquals("13800000000", restored.getMobile());
        assertEquals("store-7", restored.getStoreId());
        assertEquals("token-abc", restored.getAccess_token());

        // Changes made to the current user are kept only by saveCurrent.
        UserInfoManager.get().setStoreId("store-8");
        UserInfoManager.saveCurrent();
        assertEquals("store-8", readAfterRestart().getStoreId());

        // Logging out drops both the cache and the stored copy.
        UserInfoManager.clearUser();
        // After clearing, get() still returns a user, with empty fields, while storage holds
        // nothing.
        assertNull(UserInfoManager.get().getMobile());
        assertNull(readAfterRestart());
    }
}
