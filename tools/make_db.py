#!/usr/bin/env python3
"""Writes the bundled question bank src/main/assets/<dbname>.db (python3 tools/make_db.py).

The tables follow LitePal's mapping (stubs/java/org/litepal/LitePal.java) of the models that
assets/litepal.xml lists, read from their sources: a table per model named by its simple name, key
column id, a column per non-static field of a plain type, and <owner in lower case>_id in the table
of a List<X> field's X. Then it fills in the chapters, the past paper, their questions and options,
and the news. WrongModel (the user's answers) stays empty.
"""
import base64
import os
import re
import sqlite3
import struct
import xml.etree.ElementTree as ET
import zlib

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), os.pardir)
ASSETS = os.path.join(ROOT, "src", "main", "assets")
JAVA = os.path.join(ROOT, "src", "main", "java")

TYPES = {"int": "integer", "Integer": "integer", "long": "integer", "Long": "integer",
         "boolean": "integer", "Boolean": "integer", "double": "real", "Double": "real",
         "String": "text"}
FIELD = re.compile(r"^\s*(?:(?:private|public|protected)\s+)+(?:final\s+)?(\w+)\s+(\w+)\s*(?:=[^;]*)?;")
LIST_FIELD = re.compile(r"^\s*(?:(?:private|public|protected)\s+)+List<(\w+)>\s+\w+\s*;")

JS_TAIL = "(function(){document.body.style.userSelect='none';})();"


def read_config():
    root = ET.parse(os.path.join(ASSETS, "litepal.xml")).getroot()
    name = root.find("dbname").get("value")
    models = [m.get("class") for m in root.find("list")]
    return (name if name.endswith(".db") else name + ".db"), models


def fields(class_name):
    """(columns, list item classes) of a model, from its source."""
    path = os.path.join(JAVA, *class_name.split(".")) + ".java"
    columns, items = [], []
    with open(path, encoding="utf-8") as source:
        for line in source:
            if " static " in line:
                continue
            field = FIELD.match(line)
            if field and field.group(1) in TYPES and field.group(2).lower() != "id":
                columns.append((field.group(2), TYPES[field.group(1)]))
            item = LIST_FIELD.match(line)
            if item:
                items.append(item.group(1))
    return columns, items


def create_tables(db, models):
    parsed = {m.rsplit(".", 1)[1]: fields(m) for m in models}
    for table, (columns, _) in parsed.items():
        cols = ["id integer primary key autoincrement"] + ["%s %s" % c for c in columns]
        cols += ["%s_id integer" % owner.lower()
                 for owner, (_, items) in parsed.items() if table in items]
        db.execute("create table %s (%s)" % (table, ", ".join(cols)))


def png(width, height, rgb):
    """A small one-colour PNG, for a question with a picture."""
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    rows = b"".join(b"\0" + bytes(rgb) * width for _ in range(height))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))


PICTURE = '<br><img src="data:image/png;base64,%s">' % base64.b64encode(png(48, 24, (0x23, 0xBE, 0x66))).decode()

# (name, type, questions); a question is (questionType, content, answers, analysis, options).
BANK = [
    ("第一章 建设工程基本法律知识", 1, [
        (1, "<p>下列法律文件中，属于法律的是（　）。</p>", "B",
         "<p>法律由全国人民代表大会及其常务委员会制定，《建筑法》属于法律；条例一般是行政法规或地方性法规。</p>",
         ["《建设工程质量管理条例》", "《中华人民共和国建筑法》", "《建设工程安全生产管理条例》", "某省建筑市场管理条例"]),
        (2, "<p>下列主体中，可以成为民事法律关系主体的有（　）。</p>" + JS_TAIL, "A,B,C",
         "<p>民事法律关系的主体有自然人、法人和非法人组织；建筑物是民事法律关系的客体。</p>" + JS_TAIL,
         ["自然人", "法人", "非法人组织", "建筑物"]),
        (1, "<p>委托代理中，代理人在代理权限内以被代理人名义实施的民事法律行为，其后果由（　）承担。</p>", "B",
         "<p>代理人在代理权限内，以被代理人名义实施的民事法律行为，对被代理人发生效力。</p>" + JS_TAIL,
         ["代理人", "被代理人", "第三人", "代理人和被代理人连带"]),
    ]),
    ("第二章 施工许可法律制度", 1, [
        (1, "<p>依照《建筑法》，申请领取施工许可证的主体是（　）。</p>" + PICTURE, "B",
         "<p>建筑工程开工前，由建设单位向工程所在地县级以上人民政府建设行政主管部门申请领取施工许可证。</p>",
         ["施工单位", "建设单位", "监理单位", "设计单位"]),
        (1, "<p>建设单位领取施工许可证后因故不能按期开工的，应当申请延期，延期以两次为限，每次不超过（　）。</p>", "C",
         "<p>建设单位应当自领取施工许可证之日起三个月内开工；不能按期开工的应当申请延期，延期以两次为限，每次不超过三个月。</p>",
         ["1个月", "2个月", "3个月", "6个月"]),
        (2, "<p>申请领取施工许可证，应当具备的条件有（　）。</p>", "A,B,C,E",
         "<p>竣工验收在施工完成之后进行，不是申请施工许可证的条件。</p>",
         ["已经办理该建筑工程用地批准手续", "有满足施工需要的资金安排、施工图纸及技术资料",
          "已经确定建筑施工企业", "已经完成竣工验收", "有保证工程质量和安全的具体措施"]),
    ]),
    ("建设工程法规历年真题（样卷一）", 2, [
        (1, "<p>施工单位的（　）依法对本单位的安全生产工作全面负责。</p>", "B",
         "<p>施工单位主要负责人依法对本单位的安全生产工作全面负责；项目负责人对建设工程项目的安全施工负责。</p>",
         ["项目负责人", "主要负责人", "专职安全生产管理人员", "技术负责人"]),
        (2, "<p>根据《建设工程质量管理条例》，建设工程竣工验收应当具备的条件有（　）。</p>" + JS_TAIL, "A,B,C,D",
         "<p>工程款是否付清不是竣工验收的条件。</p>",
         ["完成建设工程设计和合同约定的各项内容", "有完整的技术档案和施工管理资料",
          "有施工单位签署的工程保修书", "有工程使用的主要建筑材料、构配件和设备的进场试验报告", "已经支付全部工程款"]),
        (1, "<p>在正常使用条件下，屋面防水工程的最低保修期限为（　）。</p>" + JS_TAIL, "C",
         "<p>屋面防水工程、有防水要求的卫生间、房间和外墙面的防渗漏，最低保修期限为5年。</p>" + JS_TAIL,
         ["2年", "3年", "5年" + JS_TAIL, "10年"]),
    ]),
]

# (type, title, time, image, details)
NEWS = [
    (1, "备考建议：先把教材通读一遍", "2023-03-02", "upload/news/101.jpg",
     "第一轮复习以通读教材为主，不必急于做题。\n每读完一章，用章节练习检查一遍，把做错的题收进错题本。"),
    (1, "做题时怎样用好错题本", "2023-03-09", "upload/news/102.jpg",
     "错题本里的题目要隔几天再做一次。\n第二次仍然做错的，在题目下记笔记，写清楚错在哪里。"),
    (1, "案例题答题要点", "2023-03-16", "upload/news/103.jpg",
     "案例题先看问题再读背景材料。\n回答时写明依据和结论，条理清楚，不要只写结论。"),
    (2, "考试报名流程说明", "2023-04-06", "upload/news/201.jpg",
     "报名分为网上填报、资格审核和网上缴费三步。\n请在规定时间内完成，逾期不再补报。"),
    (2, "考试科目与题型介绍", "2023-04-13", "upload/news/202.jpg",
     "公共科目以单项选择题和多项选择题为主，专业科目另有案例分析题。\n多项选择题错选不得分，少选的每个正确选项得0.5分。"),
    (2, "准考证打印提示", "2023-04-20", "upload/news/203.jpg",
     "准考证一般在考前一周开放打印。\n请核对姓名、证件号码和考点信息，考试当天携带准考证和有效身份证件。"),
    (3, "施工许可新规要点解读", "2023-05-04", "upload/news/301.jpg",
     "本文梳理施工许可证申请条件的变化。\n备考时应以考试大纲和指定教材为准。"),
    (3, "考生关注：各地考试时间安排", "2023-05-11", "upload/news/302.jpg",
     "各地考试时间以当地人事考试机构发布的通知为准。\n请提前查看考点位置，预留路上时间。"),
    (3, "近年考试通过率分析", "2023-05-18", "upload/news/303.jpg",
     "单科成绩在滚动周期内有效。\n建议合理安排报考科目，先考把握较大的科目。"),
    (4, "章节练习题库已更新", "2023-06-01", "upload/news/401.jpg",
     "章节练习新增了施工许可法律制度的题目。\n可在题库页的章节练习中查看。"),
    (4, "历年真题栏目上线", "2023-06-08", "upload/news/402.jpg",
     "历年真题栏目已经上线，做题记录会计入题库页的统计。"),
    (4, "收藏与笔记功能说明", "2023-06-15", "upload/news/403.jpg",
     "做题时点击右上角可以收藏题目。\n在错题和收藏中可以为题目添加笔记。"),
]


def main():
    db_name, models = read_config()
    path = os.path.join(ASSETS, db_name)
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    db.execute("pragma page_size = 1024")
    create_tables(db, models)
    for name, kind, questions in BANK:
        owner = db.execute("insert into JsonBaseModel (name, type) values (?, ?)", (name, kind)).lastrowid
        for sort, (qtype, content, answers, analysis, options) in enumerate(questions, 1):
            question = db.execute(
                "insert into QuestionInfo (content, answers, textAnalysis, questionType, sort, jsonbasemodel_id)"
                " values (?, ?, ?, ?, ?, ?)", (content, answers, analysis, qtype, sort, owner)).lastrowid
            db.executemany("insert into OptionsMOdel (name, content, questioninfo_id) values (?, ?, ?)",
                           [("ABCDEF"[i], text, question) for i, text in enumerate(options)])
    db.executemany("insert into KaosModel (type, title, time, image, details) values (?, ?, ?, ?, ?)", NEWS)
    db.commit()
    db.execute("vacuum")
    db.close()
    print(path, os.path.getsize(path), "bytes")


if __name__ == "__main__":
    main()
