// Stand-in for Pixelmon 9's ClientStorageManager: the client's party.
package com.pixelmonmod.pixelmon.client.storage;

import com.pixelmonmod.pixelmon.api.storage.PlayerPartyStorage;

public class ClientStorageManager {
    public static PlayerPartyStorage party = new PlayerPartyStorage();

    private ClientStorageManager() {
        throw new IllegalStateException("Cannot instantiate this class");
    }
}
