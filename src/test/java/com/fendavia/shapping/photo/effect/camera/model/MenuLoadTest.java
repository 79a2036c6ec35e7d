/*
 * Checks MenuLoad's crop menu: it holds exactly one item, Square, with id ID_RATIO_1_1 and an icon
 * resource that decodes to a bitmap.
 */
package com.fendavia.shapping.photo.effect.camera.model;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class MenuLoadTest {

    @Test
    public void cropMenuHoldsTheSquareRatio() {
        Context context = RuntimeEnvironment.getApplication();
        List<BottomMenuModel> cropList = new MenuLoad(context).getBottomMenuCropList();

        assertEquals(1, cropList.size());
        assertEquals("Square", cropList.get(0).name);
        assertEquals(MenuLoad.ID_RATIO_1_1, cropList.get(0).id);
        // decodeResource gives null for a vector drawable, so the icon has to be a raster image.
        assertNotNull(BitmapFactory.decodeResource(context.getResources(), cropList.get(0).icon));
    }
}
