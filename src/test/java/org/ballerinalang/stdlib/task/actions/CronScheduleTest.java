package org.ballerinalang.stdlib.task.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

class CronScheduleTest {

    @Test
    void nextTimeFollowsEveryField() {
        LocalDateTime saturday = LocalDateTime.of(2026, 12, 12, 13, 40, 5);
        assertEquals(LocalDateTime.of(2026, 12, 14, 9, 30, 0),
                new CronSchedule("0 30 9 ? * MON-FRI").next(saturday));
        assertEquals(LocalDateTime.of(2026, 12, 12, 13, 40, 15),
                new CronSchedule("*/15 * * * * ?").next(saturday));
        assertEquals(LocalDateTime.of(2027, 2, 28, 0, 0, 0),
                new CronSchedule("0 0 0 28 FEB ? 2027").next(saturday));
    }

    @Test
    void unsupportedOrOutOfRangeFieldsAreRejected() {
        assertThrows(IllegalArgumentException.class, () -> new CronSchedule("0 0 25 * * ?"));
        assertThrows(IllegalArgumentException.class, () -> new CronSchedule("0 0 12 L * ?"));
        assertThrows(IllegalArgumentException.class, () -> new CronSchedule("0 0 12 * *"));
    }
}
