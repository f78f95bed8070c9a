/*
 * Callback that receives a URL string together with the statistics gathered for it.
 */
package net.talrabex.const_;

import anetwork.channel.statist.StatisticData;

public interface StatListener {
    void update(String p1, StatisticData p2);
}
