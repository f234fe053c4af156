/*
 * Stores user sessions in one MongoDB collection, one document per key with the session nested
 * under a data field. persist hands off to persistConfig, which converts the session to JSON and
 * upserts it. loadData fetches documents by id and maps the data field back through Jackson,
 * dropping entries that fail to parse, while loadAllKeys reads ids alone. Every call shares the
 * one collection handle and mapper.
 */
package com.zalrivex.npx.dao;

import com.zalrivex.bnyframework.cache.persistence.CachePersistenceDAOAdapter;
import com.zalrivex.npx.data.UserSessionData;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;
import com.mongodb.client.model.Filters;
import com.mongodb.client.model.Projections;
import com.mongodb.client.model.UpdateOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.bson.Document;
import org.bson.conversions.Bson;
import org.springframework.beans.factory.DisposableBean;

/**
 * CachePersistenceDAO for user session data
 *
 */
public class SessionInfoCacheDAO extends CachePersistenceDAOAdapter<String, UserSessionData> implements DisposableBean {
    private static final Logger log = LogManager.getLogger(SessionInfoCacheDAO.class);

    /**
     * These are the two fields of each stored document: the session key, and the session itself as
     * nested BSON.
     */
    private static final String ID_PROP = "_id";
    private static final String DATA_PROP = "data";

    private final String name;
    /** MongoDB session cache collection */
    private final MongoCollection<Document> cacheCollection;

    /**
     * Indented output only changes the spacing of the JSON text passed to Document.parse in
     * persistConfig, not the stored value.
     */
    private final ObjectMapper objectMapper = new ObjectMapper().enable(SerializationFeature.INDENT_OUTPUT);

    /**
     * Constructor
     * @param mongoDBInstance MongoDB instance
     * @param collectionName session cache collection
     */
    public SessionInfoCacheDAO(MongoDatabase mongoDBInstance, String collectionName) {
        this.cacheCollection = mongoDBInstance.getCollection(collectionName);
        this.name = collectionName;
    }

    @Override
    public void destroy() {
        // Nothing to release
    }

    @Override
    public Iterable<String> loadAllKeys() {
        log.info("loadKeys from {}", name);
        List<Document> idDocumentList = new ArrayList<>();
        // The projection fetches only the id field, so session payloads are not transferred just
        // to list keys.
        this.cacheCollection.find().projection(Projections.include(ID_PROP)).into(idDocumentList);
        // Each id must be stored as a string, or get with String.class throws ClassCastException.
        Iterable<String> iterable = idDocumentList.stream().map(document -> document.get(ID_PROP, String.class))
                .collect(Collectors.toList());
        log.info("no of keys loaded: {} for {}", idDocumentList.size(), name);
        return iterable;

    }

    @Override
    public Map<String, UserSessionData> loadData(Collection<String> keys) {
        log.info("loadData for {}", name);

        Map<String, UserSessionData> map = new HashMap<>();
        // This is a single query matching any of the given ids. Keys with no document are simply
        // absent from the result, and the cast selects the Consumer overload of forEach.
        cacheCollection.find(Filters.in(ID_PROP, keys)).forEach((Consumer<? super Document>) doc -> {
            UserSessionData sessionData = mapData(doc.get(DATA_PROP));
            // A null result means the data could not be parsed, so that key is left out rather
            // than mapped to null.
            if (sessionData != null) {
                map.put(doc.get(ID_PROP, String.class), sessionData);
            }
        });

        return map;
    }

    /**
     * Stored data may already be a UserSessionData or a BSON value read back as JSON (a Document's
     * toString is not JSON, so a Document is turned into JSON with toJson); a null data field
     * throws NullPointerException.
     */
    private UserSessionData mapData(Object data) {
        if (data instanceof UserSessionData) {
            return (UserSessionData) data;
        }

        try {
            // A nested BSON document is read back as a Document, so it goes through toJson before
            // Jackson parses it.
            return objectMapper.readValue(data instanceof Document ? ((Document) data).toJson() : data.toString(), UserSessionData.class);
        } catch (JsonProcessingException e) {
            log.warn(" Error parsing cached data [{}] ", data);
        }
        return null;
    }

    @Override
    public void persist(String key, UserSessionData value) {
        log.info("Starting {} persist", name);
        persistConfig(key, value);
    }

    /**
     * Persist user session data to mongo DB collection under the given key
     * @param key resource key
     * @param userInfo to be persisted
     */
    public void persistConfig(String key, UserSessionData userInfo) {
        log.info("Starting {} Persistence for key id:{}", name, key);
        try {
            // The session is first turned into a Jackson tree so its JSON text can be re-parsed as
            // BSON below.
            JsonNode data = objectMapper.convertValue(userInfo, JsonNode.class);

            Document root = new Document("_id", key);
            // Document.parse needs a top-level object, so the JSON is wrapped as the value of key
            // and then unwrapped. For example, key "abc" is stored as {_id: "abc", data: {userId:
            // ...}}, with data held as a nested document rather than a string.
            root.append("data", Document.parse(String.format("{key: %s}", data.toString())).get("key"));

            Bson filter = Filters.eq(ID_PROP, key);
            Bson update = new Document("$set", root);
            UpdateOptions options = new UpdateOptions().upsert(true);

            // Filtering on _id matches at most one document, and upsert inserts one when none
            // exists, so each key ends with a single document.
            cacheCollection.updateMany(filter, update, options);
            log.info("{} resource persisted for key id:{}", name, key);
        } catch (Exception ex) {
            // The exception is logged and not rethrown, so a caller of persist cannot tell that
            // the write failed.
            log.error("Error while persisting {} resource into DB for resourceKey:{} ex {}", name, key, ex);
        }
    }
}
