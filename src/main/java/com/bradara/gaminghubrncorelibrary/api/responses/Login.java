/*
 * Pairs the backend user with the token that a login returns.
 */
package com.bradara.gaminghubrncorelibrary.api.responses;

import com.bradara.gaminghubrncorelibrary.model.Token;
import com.bradara.gaminghubrncorelibrary.model.User;

public class Login {
    public User user;

    public Token token;
}
