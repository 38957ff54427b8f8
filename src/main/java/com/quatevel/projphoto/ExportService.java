/*
 * A started service that, on its own HandlerThread, polls the database once a second for
 * unfinished export records. For each record it copies the project photos into a folder tree under
 * ProjPhoto/zip on external storage, zips that tree and marks the record complete. Each batch of
 * records runs on a fresh fixed thread pool, and the poll loop waits for that pool before it
 * sleeps and polls again. exportSubProject recurses through child projects, and photosOf picks
 * either a date-filtered or a full photo list. onDestroy clears the running flag, which ends the
 * loop; the loop then sets Constants.exportServiceEnd and sends a broadcast.
 */
package com.quatevel.projphoto;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import com.quatevel.projphoto.dao.ExportDao;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.Export;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.ZipParameters;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExportService extends Service {

    /**
     * Set in onStartCommand and used from the loop, the pool tasks and onDestroy.
     */
    private Logger logger = null;
    /**
     * Loop flag for the poll thread; only onDestroy sets it to false.
     */
    private boolean running = true;


    /**
     * Pool size is CPU_COUNT + 1, so a four-core device runs up to five exports at once.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * Per-task budget in seconds; the pool wait below multiplies it by 5 and by the batch size.
     */
    private long exportTimeout = Constants.EXPORT_TIMEOUT + 60;

    HandlerThread thread ;

    public ExportService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Each start request creates another HandlerThread with its own poll loop.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        logger = LoggerFactory.getLogger(UploadService.class);
        logger.info("Export service start");

        // Cleared here and set to true only after the loop exits, so other code can tell whether
        // an export loop is still alive.
        Constants.exportServiceEnd = false;

        //启动线程
        thread =new HandlerThread("ExportHandlerThread");
        thread.start();

        //创建异步处理Handler
        Handler asyncHandler=new Handler(thread.getLooper());
        //异步处理Handler将 任务 添加到 HandlerThread线程的消息循环中
        asyncHandler.post(new Runnable() {
            @Override
            public void run() {
                //导出任务
                while(running) {
                    logger.info("exporting running...");
                    logger.info("enter export");
                    try {
                        ExportDao exportDao = DbUtils.getDbV2(getApplicationContext()).exportDao();
                        // Only records with isComplete 0, newest id first; completed records drop
                        // out of this query.
                        List<Export> exports = exportDao.findByIsCompleteOrderByIdDesc(0);
                        if (exports == null || exports.size() <= 0) {

                        } else {
                            //开多线程导出
                            ExecutorService fixPool = Executors.newFixedThreadPool(CPU_COUNT+1);
                            int taskSize=exports.size();
                            for (int i=0; i<exports.size(); i++) {
                                Export export = exports.get(i);
                                fixPool.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        long projId = export.getProjId();
                                        // Every export shares this base folder, so it is created
                                        // here if it is missing.
                                        String baseExFolder = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "zip";
                                        File file = new File(baseExFolder);
                                        if (!file.exists()) {
                                            file.mkdirs();
                                        }

                                        try {
                                            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                                            PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
                                            List<Project> projects = null;
                                            // Folder and zip name used when projId is not
                                            // positive.
                                            String expFolderName = "全部工程";
                                            // A positive projId exports that single project and
                                            // uses its cleaned name for the folder and the zip; an
                                            // empty findById result makes get(0) throw, which the
                                            // catch below logs, and the record stays incomplete.
                                            if (projId > 0) {
                                                projects = projectDao.findById(projId);
                                                String name = projects.get(0).getName();

                                                expFolderName = formatName(name);
                                            } else {
                                                // Otherwise all top-level projects (parent 0, not
                                                // deleted) of the current user go into one export.
                                                projects = projectDao.findByUserIdAndParentIdAndIsDel(Constants.userId, 0L, 0);
                                            }

                                            // With no projects nothing is written and the record
                                            // stays incomplete, so the next poll selects it again.
                                            if (projects == null || projects.size() <= 0) {

                                            } else {
                                                String expFolder = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "zip"+ File.separator + expFolderName;






                                                // The folder is wiped and recreated so that files
                                                // from an earlier run of the same name are not
                                                // zipped again.
                                                File file1 = new File(expFolder);
                                                if (file1.exists()) {
                                                    deleteFolder(file1);
                                                }
                                                file1.mkdirs();
                                                for (int j = 0; j < projects.size(); j++) {
                                                    File zipFile = new File(expFolder);
                                                    Project project = projects.get(j);
                                                    // A single-project export copies photos straight
                                                    // into expFolder; an all-projects export gives each
                                                    // project its own subfolder beneath it.
                                                    String zipFileFullPath = expFolder;
                                                    if (expFolderName.equals("全部工程")) {

                                                        String name = project.getName();

                                                        name = formatName(name);

                                                         zipFileFullPath = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "zip"+ File.separator + expFolderName+File.separator+name;
                                                        File ddf = new File(zipFileFullPath);
                                                        if (ddf.exists()) {
                                                            deleteFolder(ddf);
                                                        }
                                                        ddf.mkdirs();

                                                    }

                                                    List<Photo> photos = photosOf(export, project.getId());
                                                    if (photos == null || photos.size() <= 0) {

                                                    } else {
                                                        for (int k = 0; k < photos.size(); k++) {
                                                            Photo photo = photos.get(k);
                                                            String localPath = photo.getFileName();
                                                            // Photos with no path, or whose file no longer
                                                            // exists, are skipped without error.
                                                            if (localPath == null || localPath.equals("")) {

                                                            } else {
                                                                File ff = new File(localPath);
                                                                if (ff.exists()) {
                                                                    // Takes the part after the last '/' or, failing
                                                                    // that, the last '\'; "/a/b/c.jpg" gives "c.jpg",
                                                                    // and a path with neither gives index -1 and keeps
                                                                    // the whole string.
                                                                    int index = localPath.lastIndexOf("/");
                                                                    if (index < 0) {
                                                                        index = localPath.lastIndexOf("\\");
                                                                    }
                                                                    String fileName = localPath.substring(index + 1);

                                                                    copyFile(localPath, zipFileFullPath, fileName);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Child projects become nested folders under this
                                                    // project's folder.
                                                    exportSubProject(export, project, zipFileFullPath);



                                                    // The zip sits beside the folder as name.zip and is
                                                    // deleted first so that ZipFile starts from an empty
                                                    // archive.
                                                    String endFileName = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "zip" + File.separator + expFolderName + ".zip";
                                                    File endf = new File(endFileName);
                                                    if (endf.exists()) {
                                                        endf.delete();
                                                    }
                                                    // The zip is built and the record updated inside the
                                                    // per-project loop, so with several projects the
                                                    // archive is rebuilt after each one from everything
                                                    // copied so far.
                                                    ZipFile zipf = new ZipFile(endFileName);

                                                    // Initiate Zip Parameters which define various properties such
                                                    // as compression method, etc.
                                                    ZipParameters parameters = new ZipParameters();

                                                    // set compression method to deflate compression
                                                    parameters.setCompressionMethod(8);

                                                    // Set the compression level. This value has to be in between 0 to 9
                                                    parameters.setCompressionLevel(5);

                                                    // Adds each top-level entry of the export folder,
                                                    // with whole subfolders added recursively through
                                                    // addFolder.
                                                    File[] zipFiles = file1.listFiles();
                                                    for (File zipF : zipFiles) {
                                                        if (zipF.isDirectory()) {
                                                            zipf.addFolder(zipF.getPath(), parameters);
                                                        } else {
                                                            zipf.addFile(zipF, parameters);
                                                        }
                                                    }

                                                    // Setting isComplete to 1 is what keeps this record
                                                    // out of later polls.
                                                    export.setIsComplete(1);
                                                    export.setZipFileName(endFileName);
                                                    exportDao.update(export);
                                                }
                                            }
                                        } catch (Exception e) {
                                            // Any failure in this task is logged only, and the
                                            // record is left incomplete.
                                            logger.error("", e);
                                        }






                                    }


                                });




                            }
                            // taskSize is always positive here because an empty list takes the
                            // other branch.
                            if(taskSize>0){
                                logger.info("export "+taskSize+" need to wait "+exportTimeout*taskSize);
                                try {
                                    fixPool.shutdown();
                                    // Blocks the poll loop for at most exportTimeout*5*taskSize
                                    // seconds; with exportTimeout 100 and 3 records that is 1500.
                                    // Tasks still running after the timeout are not interrupted.
                                    fixPool.awaitTermination(exportTimeout * 5 * taskSize, TimeUnit.SECONDS);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }catch (Exception e){
                        logger.error("",e);
                    }

                    try{
                        // One-second pause between polls; an interrupt here is ignored.
                        Thread.sleep(1000);
                    }catch (Exception e) {}
                }


                logger.info("Export service end");
                // Reached only after running turns false.
                Constants.exportServiceEnd = true;
                Intent intent = new Intent("com.quatevel.projphoto.EndServiceBroadcast");

                sendBroadcast(intent);
            }
        });

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Removes newline, carriage return and tab characters so a name can be used as a path segment;
     * "Site\tA\n" becomes "SiteA".
     */
    private String formatName(String name) {
        name = name.replaceAll("\n", "");
        name = name.replaceAll("\r", "");
        name = name.replaceAll("\t", "");
        return name;
    }

    /** The project's photos in the export's date range, or all of them for an "all" export. */
    private List<Photo> photosOf(Export export, long projId) {
        PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
        // The date filter applies only to a non-all export that has a start date; the end date is
        // passed on as stored.
        if (export.getIsAllExport() == 1 || export.getStartDate() == null) {
            return photoDao.findByProjIdAndIsDel(projId, 0);
        }
        return photoDao.findByProjIdAndIsDelAndCreateDateBetween(projId, 0, export.getStartDate(), export.getEndDate());
    }

    /**
     * Walks the project tree depth-first. Each child gets a freshly emptied folder under
     * zipFullPath, its photos are copied into that folder, and then its own children are handled
     * the same way.
     */
    private void exportSubProject(Export export, Project project, String zipFullPath) {

        ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
        PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
        List<Project> projects = projectDao.findByParentIdAndIsDel(project.getId(),0);

        if(projects==null || projects.size()<=0){

        }else{

            for(int i=0 ; i<projects.size(); i++){
                String subProjFullPath = zipFullPath;
                Project subProject = projects.get(i);
                String subProjName = formatName(subProject.getName());
                // A child whose cleaned name is empty gets no folder of its own; its photos go
                // into the parent's folder and its children recurse from there.
                if(subProjName==null || subProjName.equals("")){

                }else{
                    subProjFullPath = subProjFullPath + File.separator + subProjName;

                    File file = new File(subProjFullPath);
                    if (file.exists()) {
                        deleteFolder(file);
                    }
                    file.mkdirs();
                }

                List<Photo> subPhotos = photosOf(export, subProject.getId());
                if(subPhotos==null || subPhotos.size()<=0){

                }else{

                    for(int k=0; k<subPhotos.size(); k++){
                        Photo subPhoto = subPhotos.get(k);
                        String subPhotoLocal = subPhoto.getFileName();
                        if(subPhotoLocal == null || subPhotoLocal.equals("")){

                        }else{
                            File file = new File(subPhotoLocal);
                            if(file.exists()){
                                int index = subPhotoLocal.lastIndexOf("/");
                                if(index<0){
                                    index = subPhotoLocal.lastIndexOf("\\");
                                }
                                String fileName = subPhotoLocal.substring(index+1);

                                copyFile(subPhotoLocal, subProjFullPath, fileName);
                            }
                        }
                    }


                }

                // Recursion ends at projects with no undeleted children.
                exportSubProject(export, subProject, subProjFullPath);
            }

        }

    }

    /**
     * Deletes the contents bottom-up before the folder itself; any exception is swallowed and ends
     * the deletion early.
     */
    private void deleteFolder(File file){
        try {
            File[] files = file.listFiles();
            for (File f:files ){
                if(f.isDirectory()){
                    deleteFolder(f);
                }else{
                    f.delete();
                }
            }
            file.delete();
        }catch (Exception e){

        }
    }

    /**
     * Copies oldPath to path/fileName and creates parent folders as needed; an existing target is
     * truncated and overwritten. Errors are printed, not rethrown.
     */
    private void copyFile(String oldPath, String path, String fileName){
        try {


            FileInputStream inStream = new FileInputStream(oldPath); //读入原文件
            // The buffer is sized from available(); when it reports 0, no output file is created.
            int len = inStream.available();
            if(len > 0){
                byte[] buffer = new byte[len];
                File outFile = new File(path + File.separator+ fileName);
                if(!outFile.getParentFile().exists()){
                    outFile.getParentFile().mkdirs();
                }
                if(!outFile.exists()){
                    outFile.createNewFile();
                }

                FileOutputStream out = new FileOutputStream(outFile);
                while ((inStream.read(buffer)) != -1) {
                    out.write(buffer);
                }
                out.flush();
                out.close();
            }

            inStream.close();

        }catch (Exception e){

            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        logger.info("Export service end");
        // The poll loop sees this only after its current batch and sleep have finished, then runs
        // its end steps.
        running = false;
        super.onDestroy();

    }
}
