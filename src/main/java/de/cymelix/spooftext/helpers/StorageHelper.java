package de.cymelix.spooftext.helpers;

import android.content.Context;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps serialized objects in the app's private files, one file per name. Reading a name that was
 * never written throws an IOException (FileNotFoundException).
 */
public class StorageHelper {

    public static void writeObject(Context context, String key, Object object) throws IOException {
        ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(key, Context.MODE_PRIVATE));
        try {
            out.writeObject(object);
        } finally {
            out.close();
        }
    }

    public static Object readObject(Context context, String key) throws IOException, ClassNotFoundException {
        ObjectInputStream in = new ObjectInputStream(context.openFileInput(key));
        try {
            return in.readObject();
        } finally {
            in.close();
        }
    }
}
