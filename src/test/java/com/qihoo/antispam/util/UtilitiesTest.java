/*
 * Covers four helpers: MD5 hashing with placeholder inputs, file reading and atomic writing with
 * their failure paths, an HTTP poster against the local server, and a permission helper that
 * reaches a hidden platform method by reflection. File work happens in a JUnit temporary folder
 * that is removed after each test.
 */
package com.qihoo.antispam.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.qihoo360.fileperms.PermissionHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import localserver.LocalServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UtilitiesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void md5DigestsAndPrefixesAndLeavesPlaceholdersEmpty() {
        // "abc" must give the standard MD5 test vector in lowercase hex, while null and "unknown"
        // give an empty string instead of a hash.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5("abc"));
        for (String placeholder : new String[]{null, "unknown"}) {
            assertEquals(placeholder, "", Md5Utils.md5(placeholder));
        }
        // The expected set shows how the prefixes are hashed: the 12-character input by its first
        // 8 characters, "abc" whole, and "0" as an empty entry. An empty input set must yield
        // null, not an empty set.
        assertEquals(new HashSet<>(Arrays.asList(Md5Utils.md5("86012345"), Md5Utils.md5("abc"), "")),
                Md5Utils.md5Prefixes(new HashSet<>(Arrays.asList("860123456789", "abc", "0"))));
        assertNull(Md5Utils.md5Prefixes(Collections.emptySet()));
    }

    @Test
    public void fileUtilsRoundTripsAndErrorPaths() throws IOException {
        // concatPath appends each segment as a child path, so a then b under the root equals new
        // File(root, "a/b").
        File dir = FileUtils.concatPath(tmp.getRoot(), "a", "b");
        assertEquals(new File(tmp.getRoot(), "a/b"), dir);
        String path = new File(dir, "c.txt").getPath();
        // A successful write must leave no sibling file with the _temp suffix, and the UTF-8 text
        // must come back unchanged through both readers.
        assertTrue(FileUtils.writeBytesAtomic(path, "成语 idiom".getBytes(StandardCharsets.UTF_8)));
        assertFalse(new File(path + "_temp").exists());
        assertEquals("成语 idiom", FileUtils.readText(new File(path)));
        assertEquals("成语 idiom", FileUtils.readTextOrEmpty(path));
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        // A 40000-byte input checks that copy carries everything through to the end of the stream.
        FileUtils.copy(new ByteArrayInputStream(new byte[40000]), copy);
        assertEquals(40000, copy.size());
        assertEquals("xyz", FileUtils.readString(new ByteArrayInputStream("xyz".getBytes())));

        // For a missing file readText answers null and readTextOrEmpty answers ""; a write under a
        // path whose parent is a regular file must return false.
        assertNull(FileUtils.readText(new File(dir, "missing")));
        assertEquals("", FileUtils.readTextOrEmpty(new File(dir, "missing").getPath()));
        assertFalse(FileUtils.writeBytesAtomic(path + "/under-a-file", new byte[1]));
        File unreadable = tmp.newFolder();
        // A folder cannot be read as text, so readTextOrEmpty answers "" and also deletes it.
        assertEquals("", FileUtils.readTextOrEmpty(unreadable.getPath()));
        assertFalse(unreadable.exists()); // an unreadable file is removed
        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("broken");
            }
        };
        // readBytes must pass the stream's IOException on unchanged, with its message.
        try {
            FileUtils.readBytes(broken);
            throw new AssertionError("no IOException");
        } catch (IOException expected) {
            assertEquals("broken", expected.getMessage());
        }
    }

    @Test
    public void httpPosterSendsItsDataAndAnswersTheServersReply() throws IOException {
        LocalServer.start();
        LocalServer.route("/holmes/report", exchange -> {
            byte[] body = FileUtils.readBytes(exchange.getRequestBody());
            LocalServer.reply(exchange, 200, exchange.getRequestMethod() + " " + new String(body, StandardCharsets.UTF_8));
        });
        // The route echoes the method and body, so the reply proves both arrived; responseCode
        // holds the status of the latest call, and a path with no route answers 404, with post
        // returning null.
        assertEquals("POST a=1", HttpPoster.post("POST", "http://staging.bonus.example/holmes/report", "a=1".getBytes()));
        assertEquals(200, HttpPoster.responseCode);
        assertNull(HttpPoster.post("POST", "http://staging.bonus.example/nothing-here", "a=1".getBytes()));
        assertEquals(404, HttpPoster.responseCode);
    }

    /**
     * 0600 is an octal mode for owner read and write; -1 is passed for both uid and gid.
     */
    @Test
    public void permissionHelperCallsTheHiddenFileUtilsThroughReflectUtils() throws IOException {
        // 0: android.os.FileUtils.setPermissions was found, called and answered its Integer (-1 would mean it was not)
        assertEquals(0, PermissionHelper.setPermissions(tmp.newFile().getPath(), 0600, -1, -1));
    }
}
