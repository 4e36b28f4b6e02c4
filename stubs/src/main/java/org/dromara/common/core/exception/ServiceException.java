package org.dromara.common.core.exception;

/**
 * Stand-in for the framework's business exception: a message for the caller.
 */
public class ServiceException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ServiceException(String message) {
        super(message);
    }
}
