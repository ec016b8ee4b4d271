package com.litre.openad.bean;

import java.util.List;

/**
 * A position's ad configuration: its strategies, tried in order.
 */
public class SceneConfig {
    private List<AdStrategy> config;

    public List<AdStrategy> getConfig() {
        return config;
    }
}
