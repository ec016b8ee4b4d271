package com.litre.openad.bean;

/**
 * One entry of a position's strategy list: the partner network ("toutiao", "gdt", "bqt", "ks"),
 * the style that picks the adapter variant, and the network's placement id.
 */
public class AdStrategy {
    private String partener;
    private String style;
    private String placement;

    public String getPartener() {
        return partener;
    }

    public String getStyle() {
        return style;
    }

    public String getPlacement() {
        return placement;
    }

    @Override
    public String toString() {
        return "AdStrategy{partener=" + partener + ", style=" + style + ", placement=" + placement + "}";
    }
}
