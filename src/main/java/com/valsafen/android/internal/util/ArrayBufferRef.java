package com.valsafen.android.internal.util;

import android.net.Uri;

import com.google.gson.Gson;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;

import java.io.File;
import java.util.UUID;

/**
 * Encapsulates (in-memory or disk) buffer storage in JSON.
 */
public class ArrayBufferRef {
    /**
     * Uri representation, as an absolute URI-reference.
     */
    private final String reference;

    /**
     * Buffer byte length, or `-1`, if unknown.
     */
    private int byteLength = -1;

    /**
     * Gson skips transient fields, so fromJson fills only reference and byteLength. The getters
     * below rebuild file, uri and id lazily from reference.
     */
    private transient File file;
    private transient Uri uri;
    private transient String id;

    private ArrayBufferRef(File file) {
        this.file = file;
        this.uri = Uri.fromFile(file);
        this.reference = uri.toString();
    }

    private ArrayBufferRef(Uri uri) {
        this.uri = uri;
        this.reference = uri.toString();
    }

    private ArrayBufferRef() {
        this.reference = null;
    }

    /**
     * Create a reference in the form of `{ "reference": "file://<path>" }` in the given folder, with a generated file id.
     * @param folder Where the file is stored.
     * @return A `file` reference.
     */
    public static ArrayBufferRef createReference(File folder) {
        // The file name is a random UUID, and getId returns the last path segment, so getId on
        // this reference yields that same UUID.
        File file = new File(folder, createFileId());
        return new ArrayBufferRef(file);
    }

    private static String createFileId() {
        return UUID.randomUUID().toString();
    }

    public static String extractIdFromUri(Uri uri) {
        return uri.getLastPathSegment();
    }

    public static ArrayBufferRef fromUri(Uri uri) {
        return new ArrayBufferRef(uri);
    }

    public static ArrayBufferRef fromJson(String json) {
        return new Gson().fromJson(json, ArrayBufferRef.class);
    }

    public void setByteLength(int byteLength) {
        this.byteLength = byteLength;
    }

    public String getReference() {
        return reference;
    }

    public File getFile() {
        if (file == null) {
            // Derived from the URI path, so a reference rebuilt from JSON resolves to the same
            // file it was created with.
            file = new File(getUri().getPath());
        }
        return file;
    }

    public Uri getUri() {
        if (uri == null) {
            uri = Uri.parse(reference);
        }
        return uri;
    }

    public String getId() {
        if (id == null) {
            id = extractIdFromUri(getUri());
        }
        return id;
    }

    /**
     * The byte length of the buffer, or `-1` if unknown.
     */
    public int getByteLength() {
        return byteLength;
    }

    public String toJson() {
        return ValsaFenSerializer.toJson(this);
    }
}
