/*
 * Process-wide singleton that stores, per URL, a short JSON-style summary of two statistic values.
 * The nested holder class creates the single instance when getInstance is first called, and the
 * map is wrapped by Collections.synchronizedMap so puts from several threads are serialized.
 */
package net.talrabex.const_;

import anet.channel.util.StringUtils;

import anetwork.channel.stat.NetworkStatCache$1;
import anetwork.channel.statist.StatisticData;

import java.util.Collections;
import java.util.Map;

public class StatCache implements StatListener {
    public static class Holder {
        public static StatCache instance;
        
        static {
            Holder.instance = new StatCache(null);
        }
    }
    
    public Map<String, String> cache;
    
    public StatCache() {
        this.cache = Collections.synchronizedMap(new NetworkStatCache$1(this));
    }
    
    public StatCache(NetworkStatCache$1 x0) {
        this();
    }
    
    public static StatCache getInstance() {
        return Holder.instance;
    }
    
    @Override
    public void update(String urlString, StatisticData statisticData) {
        // Blank URLs are skipped, so no entry is keyed by an empty or whitespace string.
        if(!StringUtils.isBlank(urlString)) {
            StringBuilder sb = new StringBuilder(48);
            // Example: values 120 and 4096 give {"oneWayTime" : 120, "totalSize" : 4096}; a later
            // update for the same URL replaces the earlier entry.
            sb.append("{\"oneWayTime\" : ").append(statisticData.void__2).append(", ");
            sb.append("\"totalSize\" : ").append(statisticData.while__2).append("}");
            this.cache.put(urlString, sb.toString());
        }
    }
}
