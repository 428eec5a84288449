package de.cymelix.spooftext.models;

import java.io.Serializable;

/**
 * The stored login, filled by Gson from the backend's login or register answer.
 */
public class UserCredentials implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String secureid;
    private String email;

    public String getId() {
        return id;
    }

    public String getSecureid() {
        return secureid;
    }

    public String getEmail() {
        return email;
    }
}
