package video.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import effect.BeautySettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoEffectManagerTest {

    static final EffectPathProvider PATHS = new EffectPathProvider() {
        @Override
        public String getModelPath() {
            return "/res/model";
        }

        @Override
        public String getFilterPath() {
            return "/res/Filter";
        }

        @Override
        public String getStickerPath() {
            return "";
        }

        @Override
        public String getLicensePath() {
            return "/res/LicenseBag.bundle/none.licbag";
        }

        @Override
        public String getComposePath() {
            return "/res/ComposeMakeup";
        }
    };

    @After
    public void tearDown() {
        BeautySettings.getInstance().resetBeauty();
        BeautySettings.getInstance().resetFilter();
        VideoEffectManager.destroy();
    }

    @Test
    public void refusedLicenceLeavesEffectsOffAndFramesUnprocessed() {
        VideoEffectManager manager = VideoEffectManager.getOrCreate(PATHS);
        assertFalse(manager.isReady());
        manager.setFilter("/res/Filter/Filter_01_38", 0.8f);
        manager.setSticker("/res/sticker");
        BeautySettings.getInstance().selectBeauty("beauty_Android_lite:whiten");
        BeautySettings.getInstance().setIntensity("beauty_Android_lite:whiten", 0.6f);
        assertFalse(manager.process(1, null, 720, 1280, 2, null, 0L));
        // the requests are consumed, not kept for a later retry
        assertFalse(manager.filterPending);
        assertFalse(manager.stickerPending);
        assertTrue(manager.beauties.isEmpty());

        LiveVideoProcessor processor = new LiveVideoProcessor();
        processor.setProcessor(manager);
        processor.setEnable(true);
        assertEquals(-1, processor.process(1, 720, 1280, 0, 2, 0L, false));
    }

    @Test
    public void beautyAndFilterChoicesReachTheRunningManager() {
        VideoEffectManager manager = VideoEffectManager.getOrCreate(PATHS);
        BeautySettings settings = BeautySettings.getInstance();
        settings.selectBeauty("beauty_Android_lite:whiten");
        settings.setIntensity("beauty_Android_lite:whiten", 0.6f);
        assertEquals(1, manager.beauties.size());
        VideoEffectManager.BeautyItem item = manager.beauties.iterator().next();
        assertEquals("/res/ComposeMakeup/beauty_Android_lite", item.name);
        assertEquals("whiten", item.path);
        assertEquals(0.6f, item.intensity, 0f);

        settings.selectFilter("Filter_01_38");
        assertTrue(manager.filterPending);
        assertEquals("/res/Filter/Filter_01_38", manager.filterPath);
        assertEquals(BeautySettings.DEFAULT_FILTER_INTENSITY, manager.filterIntensity, 0f);
        settings.removeFilter(BeautySettings.ENABLE_FILTER);
        assertEquals("", manager.filterPath);
        assertEquals("", settings.getSelectedFilter());
    }

    @Test
    public void storedChoicesAreAppliedToAManagerMadeLater() {
        BeautySettings.getInstance().selectBeauty("reshape_lite:Internal_Deform_Eye");
        assertNull(VideoEffectManager.current());
        VideoEffectManager manager = VideoEffectManager.getOrCreate(PATHS);
        assertTrue(manager.beauties.isEmpty());
        BeautySettings.getInstance().applyBeauty();
        assertTrue(manager.beauties.isEmpty());
        BeautySettings.getInstance().applyReshape();
        assertEquals(0.35f, manager.beauties.iterator().next().intensity, 0f);
    }
}
