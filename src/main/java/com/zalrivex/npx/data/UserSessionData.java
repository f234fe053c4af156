package com.zalrivex.npx.data;

import com.dalvilio.security.jwt.TokenInfo;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.util.StringUtils;

@Data
@NoArgsConstructor
public class UserSessionData implements Serializable {

    private String userId;
    private String wlValue;
    private long startTime;
    private String emulatedUserId;
    private long accessTime;
    private boolean invalidated;
    private String key;

    /**
     * Every key ever passed to setKey, while key holds only the latest; a key set twice is stored
     * once.
     */
    private final Set<String> keys = new HashSet<>();

    private TokenInfo tokenInfo;

    public UserSessionData(String userid, String wlvalue, long startTime) {
        this.userId = userid;
        this.wlValue = wlvalue;
        this.startTime = startTime;
    }

    public void setKey(String key) {
        this.key = key;
        keys.add(key);
    }

    @JsonIgnore
    public boolean isEmulatingSession() {
        // Emulation counts only when emulatedUserId is non-empty and differs from userId, so
        // emulating oneself returns false. Derived, so kept out of the stored JSON, which is read
        // back into this class.
        return StringUtils.hasLength(emulatedUserId) && !Objects.equals(userId, emulatedUserId);
    }
}
