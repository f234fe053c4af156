/*
 * Base for commands whose work lives in run(). execute() calls it and, on any exception, logs the
 * message and throws what Exceptions.sneakyThrow returns, so execute() declares no checked
 * exception.
 */
package com.dalvilio.tsg.discovery.commands;

import com.dalvilio.tsg.discovery.util.Exceptions;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractCommand<T> {
    private static final Logger logger = LoggerFactory.getLogger(AbstractCommand.class);
    private final String commandKey;
    
    public AbstractCommand(String commandKey) {
        this.commandKey = commandKey;
    }

    public abstract T run() throws Exception;
    
    public T execute() {
        
        try {
            return this.run();
        }
        catch (Exception e) {
            logger.error("Exception running command: {}", e.getMessage());
            throw Exceptions.sneakyThrow(e);
        }
    }

}
