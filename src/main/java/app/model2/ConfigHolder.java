/*
 * Modifier node holding a public, mutable Config reference.
 */
package app.model2;

import node.NodeBehavior;

import config.Config;

import app.coroutines2.ModifierNodeBase;

public final class ConfigHolder extends ModifierNodeBase implements NodeBehavior {
    public Config config;
}
