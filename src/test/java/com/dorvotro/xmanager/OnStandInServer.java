package com.dorvotro.xmanager;

import com.dorvotro.common.user.UserInfoManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import standin.server.StandInServer;

/**
 * For screen tests: the stand-in server, started before the Application (which takes its address),
 * a screen driver, and no signed-in user left after each test.
 */
public abstract class OnStandInServer {

    protected static StandInServer server;
    protected final ScreenDriver driver = new ScreenDriver();

    @BeforeClass
    public static void startServer() throws Exception {
        // Static because JUnit runs class hooks once per class, so every test in the class shares
        // this server.
        server = ScreenDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ScreenDriver.stopServer(server);
    }

    @After
    public void signOut() {
        UserInfoManager.clearUser();
    }
}
