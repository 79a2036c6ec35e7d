/*
 * Mutable record of one album: its name, id, thumbnail image id, and lists of image ids and
 * orientations.
 */
package com.fendavia.shapping.photo.effect.camera.utils;

import java.util.ArrayList;
import java.util.List;

public class AlbumItem {
    public String name;
    public int ID;
    public long imageIdForThumb;
    public List<Long> imageIdList;
    public  List<Integer> orientationList;
    public List<GridViewItem> gridItems;
    /**
     * gridItems is not created here and stays null until assigned.
     */
    public AlbumItem(){
        imageIdList = new ArrayList<>();
        orientationList = new ArrayList<>();
    }
}
