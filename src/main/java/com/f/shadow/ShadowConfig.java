/*
 * Builder-style holder for the shadow's colour, blur radius and offsets, from which the space
 * reserved around a shadowed view is derived.
 */
package com.f.shadow;

import java.io.Serializable;

/**
 * 阴影的配置
 */
public class ShadowConfig implements Serializable {

    private int color;//阴影的颜色
    private int radius;//阴影的半径
    private int dx;
    private int dy;
    public ShadowConfig setColor(int color) {
        this.color = color;
        return this;
    }

    public int getPadding() {
        return getExtent() * 2;
    }

    public int getExtent() {
        // A non-positive radius means no shadow, so this returns 0 even if offsets are set; e.g.
        // radius 4, dx 2, dy 3 gives 3+4=7, and getPadding gives 14.
        return radius <= 0 ? 0 : Math.max(dx,dy)+radius;
    }

    public ShadowConfig setRadius(int radius) {
        this.radius = radius;
        return this;
    }


    public int getColor() {
        return color;
    }

    public int getRadius() {
        return radius;
    }

    public int getDx() {
        return dx;
    }

    public int getDy() {
        return dy;
    }
}
