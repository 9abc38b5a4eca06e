package com.bradara.gaminghubrncorelibrary.api.responses;

/**
 * Envelope of every games backend answer: data on success, error otherwise.
 */
public class Response<T> {
    public T data;

    public Object error;
}
