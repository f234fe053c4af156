package com.dalvilio.tsg.discovery.hazelcast.recordprovider;

import com.dalvilio.tsg.discovery.DiscoveryClient;
import com.dalvilio.tsg.discovery.hazelcast.DiscoveryHazelcastConfig;
import com.dalvilio.tsg.discovery.hazelcast.HazelcastDiscoveryNodeProvider;
import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.hazelcast.spi.discovery.SimpleDiscoveryNode;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.collections.impl.list.mutable.FastList;
import org.owasp.encoder.Encode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StratusHcServiceRecordProvider implements HcServiceRecordProvider {

    private static final Logger logger = LoggerFactory.getLogger(HcServiceRecordProvider.class);

    public static final String LEGACY_HC_ENDPOINT_KEY = "HazelcastEndpoint";
    public static final String HAZELCAST_METADATA_KEY = "_hazelcast";

    /**
     * Default constructor
     */
    public StratusHcServiceRecordProvider() {
    }


    @Override
    public Collection<SimpleDiscoveryNode> getPeerAddresses() {
        Collection<ServiceRecord> peerRecords = getServiceRecordsInSpannedDatacenters();

        // Enforce the following 3 data validation rules on peer addresses found discovery:
        // Rule 1 - filter out our own registered instance
        peerRecords = filterThySelf(peerRecords);
        // Rule 2 - drop records that are missing hazelcast metadata
        peerRecords = filterDisabledOrMissing(peerRecords);
        // Rule 3 - peer instance is not part of our service key group
        peerRecords = filterServiceKey(peerRecords);

        return getPeerAddresses(peerRecords);
    }

    /**
     * Gets the Hazelcast peer addresses using the {@link ServiceRecord} metadata
     * @param peerRecords all peer records for this discovery strategy call
     * @return a collection of peer addresses that have a valid service record and therefore valid port/IP data
     */
    private Collection<SimpleDiscoveryNode> getPeerAddresses(Collection<ServiceRecord> peerRecords) {
        FastList<SimpleDiscoveryNode> peers = FastList.newList();
        String hcServiceKey = DiscoveryHazelcastConfig.getHcServiceKey();
        for (ServiceRecord record : peerRecords) {
            // An empty or null address makes the split or parse throw, so such a record is logged
            // and skipped instead of becoming a peer.
            String addressString = "";
            try {
                addressString = convertMetadataToAddress(record.getMetadata());
                String[] hostPort = addressString.split(":");
                SimpleDiscoveryNode discoveryNode = HazelcastDiscoveryNodeProvider.nodeFromAddress(hostPort[0], Integer.parseInt(hostPort[1]), record);
                peers.add(discoveryNode);
            } catch (Exception ex) {
                String instance = String.format("%s:%s", hcServiceKey, record.getId());
                logger.error("Could not parse hazelcast address from Stratus record metadata '{}' on {}", addressString, instance);
            }
        }
        return peers;
    }

    /**
     * Converts the {@link ServiceRecord} metadata into a Hazelcast peer address
     * @param metadata service record metadata
     * @return a String in the address format {@code 0.0.0.0:0000} containing the peer address
     */
    @SuppressWarnings("unchecked")
    private String convertMetadataToAddress(Map<String, Object> metadata) {
        // If metadata is null or empty it is not a valid record
        if (metadata == null || metadata.isEmpty()) {
            return "";
        }
        // If the metadata contains "HazelcastEndpoint" we use those values as the addr:port
        if (metadata.containsKey(LEGACY_HC_ENDPOINT_KEY)) {
            Map<String, Object> hzEp = (Map<String, Object>) metadata.get(LEGACY_HC_ENDPOINT_KEY);
            String addr = (String) hzEp.get("address");
            Integer port = ((Number) hzEp.get("port")).intValue();
            return String.format("%s:%s", addr, port);
        }

        // If the metadata contains "_hazelcast" we use the "address" key
        if (metadata.containsKey(HAZELCAST_METADATA_KEY)) {
            Map<String, String> hcProps = (Map<String, String>) metadata.get(HAZELCAST_METADATA_KEY);
            return hcProps.get("address");
        }

        return "";
    }


    /**
     * Returns the input unchanged until this instance has registered and published its id.
     */
    private Collection<ServiceRecord> filterThySelf(Collection<ServiceRecord> peerInstances) {
        String myId = DiscoveryHazelcastConfig.getAutoRegisteredInstanceId();
        // If our record has not been registered yet the id will be null so we can return the full set
        if (myId != null) {
            peerInstances = peerInstances.stream()
                    .filter(record -> !record.getId().equals(myId))
                    .collect(Collectors.toList());
        }
        return peerInstances;
    }

    /**
     * Collecting to a set drops records that are equal to each other, and it loses the order of
     * the datacenter lookups.
     */
    private Collection<ServiceRecord> filterDisabledOrMissing(Collection<ServiceRecord> peerRecords) {
        return peerRecords
                .stream()
                .filter(record -> record.getMetadata().containsKey(HAZELCAST_METADATA_KEY)
                || record.getMetadata().containsKey(LEGACY_HC_ENDPOINT_KEY))
                .collect(Collectors.toSet());
    }

    @SuppressWarnings("unchecked")
    private Collection<ServiceRecord> filterServiceKey(Collection<ServiceRecord> peerRecords) {
        FastList<ServiceRecord> filteredRecords = FastList.newList();
        // Note: records have already been filtered at this point so every record carries hazelcast metadata
        for (ServiceRecord record : peerRecords) {
            Map<String, Object> metadata = record.getMetadata();

            // If it contains "HazelcastEndpoint" then record is from legacy - service key could be different between
            // actual instances. Since we have no service key group filtering for legacy servers, we just add it
            if (metadata.containsKey(LEGACY_HC_ENDPOINT_KEY)) {
                filteredRecords.add(record);
                continue;
            }

            // If the metadata contains "_hazelcast" then it is from a stratus bridge so lets validate
            // the serviceKey for equality with our service key
            else if (metadata.containsKey(HAZELCAST_METADATA_KEY)) {
                Map<String, String> hcMetaData = (Map<String, String>) metadata.get(HAZELCAST_METADATA_KEY);
                // A "_hazelcast" entry with no "servicekey" is not part of our group and is
                // skipped.
                if (hcMetaData.get("servicekey") != null && hcMetaData.get("servicekey").equals(DiscoveryHazelcastConfig.getHcServiceKey())) {
                    filteredRecords.add(record);
                }
                // if not equal ignore, it's not a member of our family
            }
        }
        return filteredRecords;
    }

    private List<ServiceRecord> getServiceRecordsInSpannedDatacenters() {
        FastList<ServiceRecord> peerInstances = new FastList<>();
        String hcServiceKey = DiscoveryHazelcastConfig.getHcServiceKey();
        DiscoveryClient hcDiscoveryClient = DiscoveryHazelcastConfig.getHcDiscoveryClient();
        Collection<String> spannedDcs = DiscoveryHazelcastConfig.getHcSpannedDataCenters();

        // Records from every spanned datacenter are combined in datacenter order. An empty
        // datacenter only logs a warning.
        for (String dc : spannedDcs) {
            Collection<ServiceRecord> result = hcDiscoveryClient.findServiceInstances(hcServiceKey, dc);
            if (result.isEmpty()) {
                // Values are encoded before logging so that configured text cannot forge log
                // lines.
                logger.warn("No instances of {} found in {} (Stratus Consul)", Encode.forJava(hcServiceKey), Encode.forJava(dc));
            } else {
                logger.debug("Acquired {} instance(s) of {} in {} (Stratus Consul)", result.size(), Encode.forJava(hcServiceKey), Encode.forJava(dc));
                peerInstances.addAll(result);
            }
        }
        return peerInstances;
    }


}
