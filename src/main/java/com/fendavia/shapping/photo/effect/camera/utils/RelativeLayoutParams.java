/*
 * Keeps a RelativeLayout.LayoutParams as plain ints so it can pass through Java serialization,
 * which LayoutParams itself does not support. setLayoutParams copies one in, and getLayoutParams
 * builds a fresh one back out.
 */
package com.fendavia.shapping.photo.effect.camera.utils;

import android.widget.RelativeLayout;

import java.io.Serializable;

/**
 * Serializable copy of a RelativeLayout.LayoutParams: size, margins and rules.
 */
public class RelativeLayoutParams implements Serializable {
    private static final long serialVersionUID = 1L;
    private int width;
    private int height;
    private int leftMargin;
    private int topMargin;
    private int rightMargin;
    private int bottomMargin;
    /**
     * Indexed by rule verb, such as RelativeLayout.BELOW. Each value is an anchor view id,
     * RelativeLayout.TRUE, or 0 for a rule that is not set.
     */
    private int[] rules;

    public void setLayoutParams(RelativeLayout.LayoutParams params) {
        width = params.width;
        height = params.height;
        leftMargin = params.leftMargin;
        topMargin = params.topMargin;
        rightMargin = params.rightMargin;
        bottomMargin = params.bottomMargin;
        // Cloned so the stored array does not share storage with the params object, whatever
        // getRules hands back.
        rules = params.getRules().clone();
    }

    /**
     * A new LayoutParams on each call; only the rules that were set are added.
     */
    public RelativeLayout.LayoutParams getLayoutParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        // rules stays null until setLayoutParams has run, so that call must come first. Zero
        // entries are skipped: rules holding BELOW=7 and ALIGN_PARENT_RIGHT=TRUE add exactly those
        // two, as JSONResponseTest checks.
        for (int verb = 0; verb < rules.length; verb++) {
            if (rules[verb] != 0)
                params.addRule(verb, rules[verb]);
        }
        return params;
    }
}
