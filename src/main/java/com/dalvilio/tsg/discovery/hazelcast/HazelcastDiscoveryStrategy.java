package com.dalvilio.tsg.discovery.hazelcast;

import com.dalvilio.tsg.discovery.hazelcast.recordprovider.AeHcServiceRecordProvider;
import com.dalvilio.tsg.discovery.hazelcast.recordprovider.HcServiceRecordProvider;
import com.dalvilio.tsg.discovery.hazelcast.recordprovider.StratusHcServiceRecordProvider;
import com.dalvilio.tsg.discovery.model.util.AppEngineUtils;
import com.dalvilio.tsg.discovery.utils.ServiceParser;
import com.hazelcast.logging.ILogger;
import com.hazelcast.spi.discovery.AbstractDiscoveryStrategy;
import com.hazelcast.spi.discovery.DiscoveryNode;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

import org.owasp.encoder.Encode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * for apps needing to fetch hazelcast peers directly, returns peers managed by AE discovery service
 */
public class HazelcastDiscoveryStrategy extends AbstractDiscoveryStrategy {
    
    private static final Logger logger = LoggerFactory.getLogger(HazelcastDiscoveryStrategy.class);
    
    /**
     * interval (in s) within which this provider refreshes its cached hazelcast peers. If
     * the value is too low, the hazelcast service can be bogged down by requests. if too high, users run the risk of
     * not seeing hazelcast nodes in a timely manner.
     */
    private static final long HAZELCAST_CACHE_REFRESH_SECS = 5;
    
    // provides peers for "stratus" enabled hazelcast nodes
    private final HcServiceRecordProvider stratusProvider = new StratusHcServiceRecordProvider();
    //provides peers for AE hazelcast nodes
    private final HcServiceRecordProvider aeProvider = new AeHcServiceRecordProvider();
    
    /**
     * A HashSet removes duplicate nodes when both providers return the same peer; it is not
     * thread-safe, and callers receive the live collection.
     */
    private final Collection<DiscoveryNode> peerNodes = new HashSet<>();
    private java.time.LocalDateTime nextFetchTime = null;
    
    /**
     * @param logger hazelcast logger for this strategy
     * @param properties hazelcast discovery properties
     */
    HazelcastDiscoveryStrategy(ILogger logger, Map<String, Comparable> properties) {
        super(logger, properties);
    }
    
    /**
     * @return peers in our hazelcast "cluster"
     */
    @Override
    public Iterable<DiscoveryNode> discoverNodes() {
        // This throws DiscoveryConfigException if DiscoveryHazelcastConfig.init was never called.
        logger.info("Seeking hazelcast peer addresses for '{}' across {}",
                Encode.forJava(DiscoveryHazelcastConfig.getHcServiceKey()),
                Encode.forJava(String.valueOf(DiscoveryHazelcastConfig.getHcSpannedDataCenters())));
        
        /*
        peers are only re-fetched once the cache refresh interval has passed; otherwise the cached peers are returned
         */
        if (nextFetchTime == null || LocalDateTime.now().isAfter(nextFetchTime)) {
            updateHazelcastPeerCache();
            nextFetchTime = LocalDateTime.now().plusSeconds(HAZELCAST_CACHE_REFRESH_SECS);
        }
        return peerNodes;
    }

    /**
     * queries provider for peers (if any) -- none returned essentially implies 1
     * peer (self) for the current hazelcast instance
     */
    private void updateHazelcastPeerCache() {
        // The cache is cleared before fetching, so a provider exception leaves it empty, and
        // nextFetchTime is then not advanced, so the next call retries.
        peerNodes.clear();

        String hcServiceKey = DiscoveryHazelcastConfig.getHcServiceKey();

        boolean isNonProd = ServiceParser.isNonprodEnvironment(AppEngineUtils.getEnvironment());

        /*
        * for non-prod environments, look up appengine peers if and only if current instance is from an AE-like servicekey
        * otherwise, a production-based instance (i.e. an instance from non-AE servicekey) joins the server cluster in
        * respective env
        *
        * */
        if (isNonProd) {
            // In non-prod exactly one provider is queried, chosen by whether the service key looks
            // like an AppEngine key.
            if (ServiceParser.isNonprodAppEngineServiceKey(hcServiceKey)) {
                peerNodes.addAll(aeProvider.getPeerAddresses());
        } else {
            peerNodes.addAll(stratusProvider.getPeerAddresses());
        }
        } else {
            /* for prod, peers are collected from both AE + Stratus */
            peerNodes.addAll(stratusProvider.getPeerAddresses());
            peerNodes.addAll(aeProvider.getPeerAddresses());
        }

        summarizePeers(hcServiceKey, this.peerNodes);
    }
    
    private void summarizePeers(String key, Collection<DiscoveryNode> peerRecords) {
        int peersCount = peerRecords.size();
        logger.info("Acquired total of {} hazelcast-enabled peer instances for '{}'", peersCount, key);
        
        // Zero peers is not an error: hazelcast then runs as a single-member cluster.
        if (peersCount == 0) {
            logger.warn(
                "No enabled hazelcast peers were found - this means the current hazelcast node is the only member of the cluster."
                +"  If this is unexpected, it may be indicative of a configuration error.");
        }
    }
    
}
