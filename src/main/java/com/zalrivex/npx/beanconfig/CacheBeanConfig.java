/*
 * Chooses the cache persistence backend from the npx.store-cache property. With Mongo it builds a
 * MongoDatabase and a SessionInfoCacheDAO over a named collection. With NOOP it builds a
 * CachePersistenceNone. Either one is registered under the name cachePersistenceDelegate and
 * wrapped by NPXCachePersistenceDAO.
 */
package com.zalrivex.npx.beanconfig;

import com.zalrivex.bnyframework.cache.persistence.CachePersistenceDAO;
import com.zalrivex.bnyframework.context.annotation.BNYConditionalOnProperty;
import com.zalrivex.npx.dao.CachePersistenceNone;
import com.zalrivex.npx.dao.NPXCachePersistenceDAO;
import com.zalrivex.npx.dao.SessionInfoCacheDAO;
import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;
import com.mongodb.client.MongoDatabase;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class CacheBeanConfig {

  public static final String STORE_NONE = "NOOP";
  public static final String STORE_MONGO = "Mongo";
  public static final String STORE_CONFIG = "npx.store-cache";

  /**
   * The connection URI has no default, so it must be set in Mongo mode. The database name falls
   * back to mgNPX2.
   */
  @Bean
  @BNYConditionalOnProperty(
      property = STORE_CONFIG,
      havingAnyOfValues = {STORE_MONGO})
  public MongoDatabase mongoDBInstance(
      @Value("${spring.data.mongodb.uri}") String connectionString,
      @Value("${spring.data.mongodb.database:mgNPX2}") String databaseName) {
    // Only the database handle becomes a bean; the MongoClient itself is not exposed.
    MongoClient mongoClient = new MongoClient(new MongoClientURI(connectionString));
    return mongoClient.getDatabase(databaseName);
  }

  @Bean(name = "cachePersistenceDelegate")
  @BNYConditionalOnProperty(
      property = STORE_CONFIG,
      havingAnyOfValues = {STORE_MONGO})
  public CachePersistenceDAO cachePersistenceDelegateMongo(
      MongoDatabase mongoDBInstance,
      @Value("${npx.store-mongoCollectionName}") String collectionName) {
    return new SessionInfoCacheDAO(mongoDBInstance,collectionName);
  }

  /**
   * Both delegates share one bean name, so the property conditions are what keep a single
   * definition.
   */
  @Bean(name = "cachePersistenceDelegate")
  @BNYConditionalOnProperty(
      property = STORE_CONFIG,
      havingAnyOfValues = {STORE_NONE})
  public CachePersistenceDAO cachePersistenceDelegateNone() {
    return new CachePersistenceNone();
  }

  /**
   * If neither conditional delegate is registered, the qualified parameter cannot be resolved and
   * creating this bean fails.
   */
  @Bean(name = "npxCachePersistenceDAO")
  public NPXCachePersistenceDAO npxCachePersistenceDAO(
      @Qualifier("cachePersistenceDelegate") CachePersistenceDAO cachePersistenceDelegate) {
      return new NPXCachePersistenceDAO<>(cachePersistenceDelegate);
  }
}
