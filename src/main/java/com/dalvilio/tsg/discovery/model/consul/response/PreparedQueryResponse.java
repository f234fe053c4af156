/*
 * Maps a Consul prepared-query result onto plain objects with Jackson. The top level holds the
 * service key, the datacenter and a list of ConsulNode entries, and each entry pairs a Node (the
 * host) with a Service (the registered instance). Only the top-level class ignores unknown JSON
 * keys. With the ObjectMapper's default settings, an unexpected key inside a node or service entry
 * makes deserialization fail. The transformers read these objects and choose how to convert each
 * entry from its Node.
 */
package com.dalvilio.tsg.discovery.model.consul.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Extra top-level keys in the response are dropped instead of raising an error; the annotation
 * does not reach the nested classes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PreparedQueryResponse {
    @JsonProperty("Service")
    private String serviceKey;

    /**
     * Jackson leaves this null when the JSON has no "Nodes" key.
     */
    @JsonProperty("Nodes")
    private List<ConsulNode> nodes;

    @JsonProperty("Datacenter")
    private String datacenter;

    public String getServiceKey() {
        return this.serviceKey;
    }

    public List<ConsulNode> getNodes() {
        return this.nodes;
    }

    public void setNodes(List<ConsulNode> nodes) {
        this.nodes = nodes;
    }

    public String getDatacenter() {
        return this.datacenter;
    }

    @Override
    public String toString() {
        return "PreparedQueryResponse{" +
                "serviceKey='" + serviceKey + '\'' +
                ", nodes=" + nodes +
                ", datacenter='" + datacenter + '\'' +
                '}';
    }

    /**
     * One result entry; either half stays null if its key is absent, yet the transformers call
     * getNode() and getService() on every entry without a null test.
     */
    public static class ConsulNode {
        @JsonProperty("Node")
        private Node node;

        @JsonProperty("Service")
        private Service service;

        public Node getNode() {
            return this.node;
        }

        public Service getService() {
            return this.service;
        }

        public void setNode(Node node) {
            this.node = node;
        }

        public void setService(Service service) {
            this.service = service;
        }

        @Override
        public String toString() {
            return "ConsulNode{" +
                    "node=" + node +
                    ", service=" + service +
                    '}';
        }
    }

    /**
     * The node's name decides the conversion path. Its ID and Datacenter become the record id and
     * cluster id on the non-discovery path.
     */
    public static class Node {
        @JsonProperty("ID")
        private String nodeId;

        @JsonProperty("Node")
        private String nodeName;

        /**
         * The key is capitalized "Address", like the keys beside it.
         */
        @JsonProperty("Address")
        private String address;

        @JsonProperty("Datacenter")
        private String datacenter;

        public String getNodeId() {
            return this.nodeId;
        }

        public void setNodeId(String nodeId) {
            this.nodeId = nodeId;
        }
        public String getNodeName() {
            return this.nodeName;
        }

        public String getAddress() {
            return this.address;
        }

        public String getDatacenter() {
            return this.datacenter;
        }

        @Override
        public String toString() {
            return "Node{" +
                    "nodeId='" + nodeId + '\'' +
                    ", nodeName='" + nodeName + '\'' +
                    ", address='" + address + '\'' +
                    ", datacenter='" + datacenter + '\'' +
                    '}';
        }
    }

    /**
     * One registered instance; its Tags may hold single-key JSON strings that the transformers
     * parse into metadata, deployment context and health checks.
     */
    public static class Service {
        @JsonProperty("ID")
        private String instanceId;

        @JsonProperty("Service")
        private String serviceKey;

        @JsonProperty("Tags")
        private List<String> tags;

        @JsonProperty("Address")
        private String address;
        /**
         * Boxed, so a missing "Port" stays null instead of becoming 0.
         */
        @JsonProperty("Port")
        private Integer port;

        public String getInstanceId() {
            return this.instanceId;
        }
        public void setInstanceId(String instanceId) {
            this.instanceId = instanceId;
        }
        public String getServiceKey() {
            return this.serviceKey;
        }

        public List<String> getTags() {
            return this.tags;
        }

        public String getAddress() {
            return this.address;
        }

        public Integer getPort() {
            return this.port;
        }

        @Override
        public String toString() {
            return "Service{" +
                    "instanceId='" + instanceId + '\'' +
                    ", serviceKey='" + serviceKey + '\'' +
                    ", tags=" + tags +
                    ", address='" + address + '\'' +
                    ", port=" + port +
                    '}';
        }
    }
}
