/*
 * Robolectric test of the export path, from a pending Export row to a finished zip. It inserts a
 * parent project with two photos and a child project with two more, each a small temp file, plus
 * an Export row spanning yesterday to tomorrow. It then lets ExportListActivity start
 * ExportService, runs that service and waits until no Export row is incomplete. It reads the zip
 * named on the newest row and compares its file entries. A second row whose range holds none of
 * the photos must also complete, leaving no file entries.
 */
package com.quatevel.projphoto;

import android.content.Intent;

import com.quatevel.projphoto.model.Export;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Export: the export list starts ExportService, which zips a project's photos in the date range with its sub-project's in their folder. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExportTest {

    @After
    public void closeDb() {
        // Closes the database that DbUtils.getDbV2 opened, after each test.
        DbUtils.close();
    }

    @Test
    public void aProjectWithASubProjectIsZippedInItsFoldersAndAnEmptyRangeEndsToo() throws Exception {
        MyRoomDatabase db = DbUtils.getDbV2(org.robolectric.RuntimeEnvironment.getApplication());
        long site = project(db, "Site", 0);
        long floor = project(db, "Floor 1", site);
        for (int i = 0; i < 4; i++) {
            // createTempFile puts random digits between prefix and suffix, so the file becomes for
            // example IMG_2_123456.jpg; photos() strips those digits back out.
            File file = File.createTempFile("IMG_" + i + "_", ".jpg");
            Files.write(file.toPath(), ("jpeg " + i).getBytes());
            Photo photo = new Photo();
            photo.setFileName(file.getPath());
            // Photos 0 and 1 belong to Site and 2 and 3 to Floor 1; the expected zip holds Floor
            // 1's inside a "Floor 1/" folder and Site's at the root.
            photo.setProjId(i < 2 ? site : floor);
            photo.setUserId(Constants.userId);
            photo.setCreateDate(new Date());
            db.photoDao().insertPhotos(photo);
        }
        // the row the project screen's export dialog writes for today's range
        db.exportDao().insert(export(site, new Date(System.currentTimeMillis() - 86400000L), new Date(System.currentTimeMillis() + 86400000L)));

        ExportListActivity list = Robolectric.buildActivity(ExportListActivity.class).setup().get();
        // The list screen starts the service itself; the test takes that intent, checks that it
        // targets ExportService, and runs the service with it.
        Intent service = shadowOf(list).getNextStartedService();
        assertEquals(ExportService.class.getName(), service.getComponent().getClassName());
        ServiceController<ExportService> exporting = Robolectric.buildService(ExportService.class, service).startCommand(0, 1);
        // Waits until no Export row with isComplete 0 remains.
        UploadServiceTest.waitFor(() -> db.exportDao().findByIsCompleteOrderByIdDesc(0).isEmpty(), 20);
        Export done = db.exportDao().findAllOrderByIdDesc().get(0);
        assertEquals(List.of("Floor 1/IMG_2.jpg", "Floor 1/IMG_3.jpg", "IMG_0.jpg", "IMG_1.jpg"), photos(done.getZipFileName()));
        // The zip is named after the top project, Site.
        assertTrue(done.getZipFileName().endsWith("ProjPhoto/zip/Site.zip"));

        // a range in 2001 holds none of the photos: the export ends complete with only the empty sub-project folder
        db.exportDao().insert(export(site, new Date(978307200000L), new Date(978393600000L)));
        // No new service start is issued: the service started above is still running, and the test
        // expects it to pick up the second row.
        UploadServiceTest.waitFor(() -> db.exportDao().findByIsCompleteOrderByIdDesc(0).isEmpty(), 20);
        assertEquals(List.of(), photos(db.exportDao().findAllOrderByIdDesc().get(0).getZipFileName()));
        // Destroys the service so it does not keep running past the test.
        exporting.destroy();
    }

    private static List<String> photos(String zipName) throws Exception {
        List<String> names = new ArrayList<>();
        try (ZipFile zip = new ZipFile(zipName)) {
            // Directory entries are dropped, so an empty sub-project folder adds nothing; the
            // regex turns, for example, Floor 1/IMG_2_123456.jpg into Floor 1/IMG_2.jpg.
            zip.stream().filter(e -> !e.isDirectory()).forEach(e -> names.add(e.getName().replaceAll("IMG_(\\d)_\\d+", "IMG_$1")));
        }
        // Sorting makes the comparison independent of the order in which entries were written into
        // the zip.
        Collections.sort(names);
        return names;
    }

    /**
     * The top project is created with parentId 0, and its Room row id becomes the parent of Floor
     * 1.
     */
    private static long project(MyRoomDatabase db, String name, long parentId) {
        Project project = new Project();
        project.setName(name);
        project.setParentId(parentId);
        project.setUserId(Constants.userId);
        return db.projectDao().insertProjects(project);
    }

    private static Export export(long projId, Date start, Date end) {
        Export export = new Export();
        export.setProjId(projId);
        export.setCreateDate(new Date());
        export.setStartDate(start);
        export.setEndDate(end);
        return export;
    }
}
