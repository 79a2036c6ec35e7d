/*
 * Plain holder filled by its constructor. MenuLoad's crop list holds one of these, named Square,
 * with id MenuLoad.ID_RATIO_1_1.
 */
package com.fendavia.shapping.photo.effect.camera.model;

/**
 * One item of a bottom menu: its name, icon resource and menu id.
 */
public class BottomMenuModel {
    public String name;
    public int icon;
    public int id;

    public BottomMenuModel(String name, int icon, int id) {
        this.name = name;
        this.icon = icon;
        this.id = id;
    }
}
