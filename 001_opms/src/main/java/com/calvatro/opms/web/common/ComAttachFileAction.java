/*
 * Handles attachment files through ComAttachFileManage: listing, uploading, deleting and
 * downloading. An upload is checked for a file part, a non-blank jsonParams, a filename extension
 * and a size of at most 100 MB. It is then pushed to cloud storage through FileUploadUtils and
 * only after that recorded, with the returned URL and the objectType and objectCode read from
 * jsonParams. A download looks up the record by id, fetches the stored file through the ODFS
 * client by its URL, and streams it as an attachment named from the stored base name and
 * extension.
 */
package com.calvatro.opms.web.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.architecture.odfs.upload.client.OdfsUploadClient;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.common.file.ComAttachFileManage;
import com.calvatro.opms.business.utils.FileUploadUtils;
import com.calvatro.opms.model.dto.common.file.ComAttachFileDTO;
import com.calvatro.opms.model.dto.common.file.FileDTO;
import com.calvatro.util.value.ValueUtils;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

@Controller
@RequestMapping("/comAttachFile")
public class ComAttachFileAction extends BaseAction {

    @Autowired
    ComAttachFileManage comAttachFileManage;

    @PostMapping(value = "/selectFileList")
    @ResponseBody
    public Object selectFileList(@RequestBody ComAttachFileDTO dto) {
        List<ComAttachFileDTO> list = comAttachFileManage.selectFileList(dto);
        return returnSuccess(list);
    }

    @PostMapping(value = "/createFile")
    @ResponseBody
    public Object createFile(MultipartHttpServletRequest request) {
        MultipartFile file = request.getFile("file");
        // jsonParams is a form field holding a JSON object, and its objectType and objectCode are
        // stored on the record as given.
        String jsonParams = (String) ValueUtils.convert(request.getParameter("jsonParams"), String.class);
        if(file == null) {
            throw OdyExceptionFactory.businessException("160323");
        }
        if(StringUtils.isBlank(jsonParams)) {
            throw OdyExceptionFactory.businessException("160324");
        }
        JSONObject json = JSON.parseObject(jsonParams);
        Integer objectType = json.getInteger("objectType");
        String objectCode = json.getString("objectCode");
        // 校验后缀
        String filename = file.getOriginalFilename();
        // getExtension returns the text after the last dot. A name with no dot, such as report, is
        // rejected here, while report.tar.gz is stored with extension gz and base name report.tar.
        String extension = FilenameUtils.getExtension(filename);
        if(StringUtils.isEmpty(extension)){
            throw OdyExceptionFactory.businessException("160325");
        }
        // 校验大小
        long maxSize = 100 * 1024 * 1024;
        if(file.getSize() > maxSize){
            throw OdyExceptionFactory.businessException("160326", 100L);
        }
        // 保存文件到云平台
        String fileUrl = FileUploadUtils.uploadToCloud(file);
        ComAttachFileDTO dto = new ComAttachFileDTO();
        dto.setName(FilenameUtils.getBaseName(filename));
        dto.setSize(file.getSize());
        dto.setExtName(extension);
        dto.setUrl(fileUrl);
        dto.setObjectType(objectType);
        dto.setObjectCode(objectCode);
        // 保存数据
        comAttachFileManage.insertFileWithTx(dto);

        return returnSuccess(dto);
    }

    @PostMapping(value = "/deleteFile")
    @ResponseBody
    public Object deleteFile(@RequestBody FileDTO fileDTO) {
        comAttachFileManage.deleteByIdsWithTx(fileDTO.getIds());
        return returnSuccess();
    }

    @GetMapping(value = "/downloadFile")
    @ResponseBody
    public Object downloadFile(@RequestParam Long id, HttpServletResponse response) throws Exception {
        ComAttachFileDTO dto = comAttachFileManage.selectFile(id);

        OdfsUploadClient uploadClient = OdfsUploadClient.getInstanceFromConfig();
        InputStream inputStream = uploadClient.download(dto.getUrl());

        // The dot is added only when an extension is stored: name report with extension pdf gives
        // report.pdf, and an empty extension gives just report.
        String filename = dto.getName() + (StringUtils.isNotEmpty(dto.getExtName()) ? "." : "") +dto.getExtName();
        response.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode(filename, "UTF-8"));

        // 将文件返回
        try {
            // The whole stream is copied into the servlet output. Only the input is closed here,
            // even when copying fails; the output is left to the container.
            IOUtils.copy(inputStream, response.getOutputStream());
        } finally {
            IOUtils.closeQuietly(inputStream);
        }
        // The file is the whole body: nothing more may be written after it.
        return null;
    }
}
