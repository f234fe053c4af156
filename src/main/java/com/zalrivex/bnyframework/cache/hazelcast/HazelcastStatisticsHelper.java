/*
 * Collects cluster-wide statistics for a cache. It runs BNYHazelcastStatisticsCallable on every
 * member and sums the hit, read request and eviction counts into one BNYCacheStatistics.
 */
package com.zalrivex.bnyframework.cache.hazelcast;

import com.zalrivex.bnyframework.cache.statistics.BNYCacheStatistics;
import com.zalrivex.bnyframework.logging.service.BNYLogger;
import com.hazelcast.core.IExecutorService;
import com.hazelcast.core.Member;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class HazelcastStatisticsHelper {

    private static final BNYLogger LOG = new BNYLogger(HazelcastStatisticsHelper.class, "hazelcast");

    private final IExecutorService executorService;

    public HazelcastStatisticsHelper(IExecutorService executorService) {
        this.executorService = executorService;
    }

    public BNYCacheStatistics getStatistics(String cacheName) {
        Map<Member, Future<BNYCacheStatistics>> memberFutureMap = executorService.submitToAllMembers(new BNYHazelcastStatisticsCallable(cacheName));

        Long totalHitCount = 0L;
        Long totalRequestCount = 0L;
        Long totalEvictCount = 0L;
        // Futures are awaited one after another, so the call lasts as long as the slowest member.
        for (Future<BNYCacheStatistics> future : memberFutureMap.values()) {
            BNYCacheStatistics bnyCacheStatistics = null;
            try {
                bnyCacheStatistics = future.get();
            } catch (InterruptedException e) {
                // An interrupted wait restores the interrupt flag and leaves that member out of
                // the totals instead of failing the call.
                LOG.error("refresh task interrupted", e);
                Thread.currentThread().interrupt();
            } catch (ExecutionException e) {
                // A member that threw fails the whole call, with that member's exception as the
                // cause.
                throw new IllegalStateException("Error getting statistics for distributed cache", e.getCause());
            }

            if (bnyCacheStatistics != null) {
                totalHitCount = totalHitCount + bnyCacheStatistics.getHitCount();
                totalRequestCount = totalRequestCount + bnyCacheStatistics.getReadRequestCount();
                totalEvictCount = totalEvictCount + bnyCacheStatistics.getEvictionCount();
            }
        }

        // Example: two members reporting 3 and 5 hits give a total hit count of 8.
        return new BNYCacheStatistics(cacheName, totalHitCount, totalRequestCount, totalEvictCount);
    }
}
