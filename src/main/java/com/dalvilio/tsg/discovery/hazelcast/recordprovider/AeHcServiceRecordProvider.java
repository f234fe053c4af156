/*
 * Resolves Hazelcast peer nodes from the App Engine instances of the configured service key,
 * looking only within the configured cluster ids. It uses the shared discovery client in
 * DiscoveryHazelcastConfig, which must already be set before getPeerAddresses is called. The
 * public method fetches the records, and the private overload turns each record's endpoint address
 * and port into a discovery node.
 */
package com.dalvilio.tsg.discovery.hazelcast.recordprovider;

import com.dalvilio.tsg.discovery.DiscoveryClient;
import com.dalvilio.tsg.discovery.hazelcast.DiscoveryHazelcastConfig;
import com.dalvilio.tsg.discovery.hazelcast.HazelcastDiscoveryNodeProvider;
import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.hazelcast.spi.discovery.SimpleDiscoveryNode;

import java.util.Collection;

import org.eclipse.collections.impl.list.mutable.FastList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AeHcServiceRecordProvider implements HcServiceRecordProvider {

    /**
     * The logger is keyed on the interface class, so output appears under the
     * HcServiceRecordProvider category.
     */
    private static final Logger logger = LoggerFactory.getLogger(HcServiceRecordProvider.class);

    /**
     * Default constructor
     */
    public AeHcServiceRecordProvider() {
    }


    @Override
    public Collection<SimpleDiscoveryNode> getPeerAddresses() {

        Collection<String> clusters = DiscoveryHazelcastConfig.getHcClusterIds();

        String aeServiceKey = DiscoveryHazelcastConfig.getHcServiceKey();
        DiscoveryClient discoveryClient = DiscoveryHazelcastConfig.getHcDiscoveryClient();
        Collection<ServiceRecord> aePeerRecords = discoveryClient.findServiceInstancesInAppEngine(aeServiceKey, FastList.newList(clusters));

        return getPeerAddresses(aePeerRecords);
    }

    /**
     * Gets the Hazelcast peer addresses using the {@link ServiceRecord} endpoint
     * @param peerRecords all peer records for this discovery strategy call
     * @return a collection of peer addresses that have a valid service record and therefore valid port/IP data
     */
    private Collection<SimpleDiscoveryNode> getPeerAddresses(Collection<ServiceRecord> peerRecords) {
        FastList<SimpleDiscoveryNode> peers = FastList.newList();

        for (ServiceRecord record : peerRecords) {
            // A record whose endpoint cannot be turned into a node is logged and skipped, so one
            // bad record does not drop the others. Empty input yields an empty list.
            try {
                SimpleDiscoveryNode discoveryNode = HazelcastDiscoveryNodeProvider.nodeFromAddress(record.getEndpoint().getAddress(), record.getEndpoint().getPort(), record);
                peers.add(discoveryNode);
            } catch (Exception e) {
                String msg = String
                        .format("Could not parse hazelcast address from AE record endpoint %s", record.getEndpoint());
                logger.error(msg, e);
            }
        }

        return peers;
    }
}
